/*
 * Produces RequestBookReviewsOfBook objects by the same route as the other use case factories. The
 * stored provider is asked for a BookReviewRepository only when get runs, and newInstance wraps it
 * in a new use case.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookReviewsOfBook_Factory implements Factory<RequestBookReviewsOfBook> {
  /**
   * A provider is held rather than a repository instance, so resolution is deferred until get.
   */
  private final Provider<BookReviewRepository> repositoryProvider;

  public RequestBookReviewsOfBook_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookReviewsOfBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookReviewsOfBook_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new RequestBookReviewsOfBook_Factory(repositoryProvider);
  }

  public static RequestBookReviewsOfBook newInstance(BookReviewRepository repository) {
    return new RequestBookReviewsOfBook(repository);
  }
}
