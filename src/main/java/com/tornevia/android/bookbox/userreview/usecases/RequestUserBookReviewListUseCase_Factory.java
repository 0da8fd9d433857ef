/*
 * Supplies RequestUserBookReviewListUseCase objects to Dagger, resolving a BookReviewRepository
 * from the stored provider and passing it to the constructor on each request.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserBookReviewListUseCase_Factory implements Factory<RequestUserBookReviewListUseCase> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public RequestUserBookReviewListUseCase_Factory(
      Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserBookReviewListUseCase get() {
    // A new use case is constructed on every call, while whether the repository is shared depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserBookReviewListUseCase_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new RequestUserBookReviewListUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider when a repository is already available.
   */
  public static RequestUserBookReviewListUseCase newInstance(BookReviewRepository repository) {
    return new RequestUserBookReviewListUseCase(repository);
  }
}
