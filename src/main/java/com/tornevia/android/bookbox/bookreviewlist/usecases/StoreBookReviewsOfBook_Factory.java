/*
 * Creates StoreBookReviewsOfBook use cases from a BookReviewRepository provider. Construction only
 * stores the provider; each get call fetches a repository from it and builds a fresh use case
 * through newInstance.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBookReviewsOfBook_Factory implements Factory<StoreBookReviewsOfBook> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public StoreBookReviewsOfBook_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreBookReviewsOfBook get() {
    // A new StoreBookReviewsOfBook is built each time, and whether the repository is shared
    // depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static StoreBookReviewsOfBook_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new StoreBookReviewsOfBook_Factory(repositoryProvider);
  }

  public static StoreBookReviewsOfBook newInstance(BookReviewRepository repository) {
    return new StoreBookReviewsOfBook(repository);
  }
}
