/*
 * Supplies RequestDashboard objects to Dagger by asking the held CommonRepository provider for a
 * repository on each get() and passing it to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDashboard_Factory implements Factory<RequestDashboard> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestDashboard_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDashboard get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestDashboard_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new RequestDashboard_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a repository; get()
   * also routes through here.
   */
  public static RequestDashboard newInstance(CommonRepository repository) {
    return new RequestDashboard(repository);
  }
}
