/*
 * Produces RequestBookExcerptAndReviewUseCase for Dagger from a CommonRepository provider; get()
 * resolves the repository and passes it to newInstance, the only place in this file that calls the
 * constructor.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookExcerptAndReviewUseCase_Factory implements Factory<RequestBookExcerptAndReviewUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestBookExcerptAndReviewUseCase_Factory(
      Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookExcerptAndReviewUseCase get() {
    // The repository is fetched when get() runs, not when the factory is created, so the provider
    // is untouched until a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookExcerptAndReviewUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestBookExcerptAndReviewUseCase_Factory(repositoryProvider);
  }

  public static RequestBookExcerptAndReviewUseCase newInstance(CommonRepository repository) {
    return new RequestBookExcerptAndReviewUseCase(repository);
  }
}
