/*
 * Creates RequestBooks use cases from a BookRepository provider. create() only keeps the provider,
 * and get() resolves it at call time and passes the repository to newInstance.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBooks_Factory implements Factory<RequestBooks> {
  private final Provider<BookRepository> bookRepositoryProvider;

  public RequestBooks_Factory(Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public RequestBooks get() {
    // A new RequestBooks is built on every call; sharing of the BookRepository instance is up to
    // the provider's binding.
    return newInstance(bookRepositoryProvider.get());
  }

  public static RequestBooks_Factory create(Provider<BookRepository> bookRepositoryProvider) {
    return new RequestBooks_Factory(bookRepositoryProvider);
  }

  /**
   * Skips the provider entirely for callers that already have a BookRepository.
   */
  public static RequestBooks newInstance(BookRepository bookRepository) {
    return new RequestBooks(bookRepository);
  }
}
