/*
 * Creates RequestVideoTodayDashboard instances for Dagger from a CommonRepository provider. The
 * repository is resolved on each get and passed through newInstance to the constructor, giving a
 * new use case per call.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoTodayDashboard_Factory implements Factory<RequestVideoTodayDashboard> {
  /**
   * Because this provider is asked again on every get, it decides whether successive use cases
   * share one repository.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public RequestVideoTodayDashboard_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoTodayDashboard get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoTodayDashboard_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestVideoTodayDashboard_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, without a provider.
   */
  public static RequestVideoTodayDashboard newInstance(CommonRepository repository) {
    return new RequestVideoTodayDashboard(repository);
  }
}
