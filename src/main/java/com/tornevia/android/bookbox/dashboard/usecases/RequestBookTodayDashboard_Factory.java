/*
 * Creates RequestBookTodayDashboard instances for Dagger from a CommonRepository provider. The
 * repository is resolved on each get and passed through newInstance to the constructor, so every
 * call returns a new use case.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookTodayDashboard_Factory implements Factory<RequestBookTodayDashboard> {
  /**
   * Whether successive instances share one repository depends on this provider, because it is
   * queried on each get.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public RequestBookTodayDashboard_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookTodayDashboard get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookTodayDashboard_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestBookTodayDashboard_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from a repository they already hold.
   */
  public static RequestBookTodayDashboard newInstance(CommonRepository repository) {
    return new RequestBookTodayDashboard(repository);
  }
}
