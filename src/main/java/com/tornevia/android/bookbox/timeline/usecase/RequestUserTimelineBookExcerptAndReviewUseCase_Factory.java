/*
 * Builds RequestUserTimelineBookExcerptAndReviewUseCase from a CommonRepository provider. The
 * repository is resolved only when get() is called, not when the factory is created.
 */
package com.tornevia.android.bookbox.timeline.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserTimelineBookExcerptAndReviewUseCase_Factory implements Factory<RequestUserTimelineBookExcerptAndReviewUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestUserTimelineBookExcerptAndReviewUseCase_Factory(
      Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserTimelineBookExcerptAndReviewUseCase get() {
    // Makes a new use case on each call. The repository is shared between use cases only if its
    // provider keeps returning the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserTimelineBookExcerptAndReviewUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestUserTimelineBookExcerptAndReviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already hold a repository, without going through
   * a provider.
   */
  public static RequestUserTimelineBookExcerptAndReviewUseCase newInstance(
      CommonRepository repository) {
    return new RequestUserTimelineBookExcerptAndReviewUseCase(repository);
  }
}
