/*
 * Builds RequestUserTimelineUseCase from a CommonRepository provider, resolving the repository
 * only when get() is called.
 */
package com.tornevia.android.bookbox.timeline.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserTimelineUseCase_Factory implements Factory<RequestUserTimelineUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestUserTimelineUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserTimelineUseCase get() {
    // Makes a new use case on each call. Whether the repository is shared depends on what its
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserTimelineUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestUserTimelineUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already hold a repository.
   */
  public static RequestUserTimelineUseCase newInstance(CommonRepository repository) {
    return new RequestUserTimelineUseCase(repository);
  }
}
