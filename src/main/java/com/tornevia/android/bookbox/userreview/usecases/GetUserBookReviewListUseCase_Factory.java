/*
 * Builds GetUserBookReviewListUseCase objects for Dagger by holding a BookReviewRepository
 * provider and handing its result to the use case constructor each time an instance is requested.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBookReviewListUseCase_Factory implements Factory<GetUserBookReviewListUseCase> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public GetUserBookReviewListUseCase_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBookReviewListUseCase get() {
    // The provider is read on every call, and newInstance always runs the constructor, so each
    // get() returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserBookReviewListUseCase_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new GetUserBookReviewListUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static GetUserBookReviewListUseCase newInstance(BookReviewRepository repository) {
    return new GetUserBookReviewListUseCase(repository);
  }
}
