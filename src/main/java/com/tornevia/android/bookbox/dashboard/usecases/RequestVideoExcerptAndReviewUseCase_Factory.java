/*
 * Builds RequestVideoExcerptAndReviewUseCase from a CommonRepository, the same repository type
 * that the book excerpt and statistic use case factories take; get() resolves the stored provider
 * and forwards the result to newInstance.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoExcerptAndReviewUseCase_Factory implements Factory<RequestVideoExcerptAndReviewUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestVideoExcerptAndReviewUseCase_Factory(
      Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoExcerptAndReviewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoExcerptAndReviewUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestVideoExcerptAndReviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly, skipping the provider, for a caller that already holds a
   * CommonRepository.
   */
  public static RequestVideoExcerptAndReviewUseCase newInstance(CommonRepository repository) {
    return new RequestVideoExcerptAndReviewUseCase(repository);
  }
}
