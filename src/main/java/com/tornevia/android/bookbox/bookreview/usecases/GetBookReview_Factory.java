/*
 * Supplies GetBookReview to Dagger from a BookReviewRepository provider. The constructor and
 * create store the provider untouched, and each get call resolves a repository and hands it to
 * newInstance, which calls the GetBookReview constructor.
 */
package com.tornevia.android.bookbox.bookreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookReview_Factory implements Factory<GetBookReview> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public GetBookReview_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookReview get() {
    // A new use case comes back on each call; whether it reuses a repository depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookReview_Factory create(Provider<BookReviewRepository> repositoryProvider) {
    return new GetBookReview_Factory(repositoryProvider);
  }

  public static GetBookReview newInstance(BookReviewRepository repository) {
    return new GetBookReview(repository);
  }
}
