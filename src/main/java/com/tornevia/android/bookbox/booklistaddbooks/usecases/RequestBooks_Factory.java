/*
 * Creates RequestBooks use cases, each wrapping a BookRepository taken from the stored provider
 * whenever get is called, with newInstance as the direct path.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases;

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
    // Each call yields a new RequestBooks; whether the repository behind it is shared across calls
    // is decided by the provider's scope.
    return newInstance(bookRepositoryProvider.get());
  }

  public static RequestBooks_Factory create(Provider<BookRepository> bookRepositoryProvider) {
    return new RequestBooks_Factory(bookRepositoryProvider);
  }

  public static RequestBooks newInstance(BookRepository bookRepository) {
    return new RequestBooks(bookRepository);
  }
}
