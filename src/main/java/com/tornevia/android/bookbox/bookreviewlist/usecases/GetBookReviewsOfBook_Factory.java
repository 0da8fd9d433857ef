/*
 * Supplies GetBookReviewsOfBook instances to Dagger. create wraps a repository provider in a new
 * factory, and every get call resolves a BookReviewRepository and hands it to newInstance, so each
 * call returns a separate use case object.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookReviewsOfBook_Factory implements Factory<GetBookReviewsOfBook> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public GetBookReviewsOfBook_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookReviewsOfBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookReviewsOfBook_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new GetBookReviewsOfBook_Factory(repositoryProvider);
  }

  /**
   * Used directly when a repository is already at hand, skipping the provider.
   */
  public static GetBookReviewsOfBook newInstance(BookReviewRepository repository) {
    return new GetBookReviewsOfBook(repository);
  }
}
