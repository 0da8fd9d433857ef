/*
 * Supplies StoreBookReview to Dagger from a BookReviewRepository provider. The provider is kept
 * unresolved until get, which fetches a repository and passes it through newInstance to the
 * StoreBookReview constructor.
 */
package com.tornevia.android.bookbox.bookreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBookReview_Factory implements Factory<StoreBookReview> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public StoreBookReview_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreBookReview get() {
    // A new StoreBookReview comes back on each call; whether it reuses the repository depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static StoreBookReview_Factory create(Provider<BookReviewRepository> repositoryProvider) {
    return new StoreBookReview_Factory(repositoryProvider);
  }

  public static StoreBookReview newInstance(BookReviewRepository repository) {
    return new StoreBookReview(repository);
  }
}
