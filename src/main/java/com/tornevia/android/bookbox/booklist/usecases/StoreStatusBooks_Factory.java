/*
 * Supplies StoreStatusBooks to Dagger from a BookRepository provider. The factory keeps only the
 * provider, and each get call resolves a repository and passes it to newInstance, which calls the
 * StoreStatusBooks constructor.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreStatusBooks_Factory implements Factory<StoreStatusBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public StoreStatusBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreStatusBooks get() {
    // Each call yields a fresh StoreStatusBooks; whether it shares a repository with other use
    // cases depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static StoreStatusBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new StoreStatusBooks_Factory(repositoryProvider);
  }

  public static StoreStatusBooks newInstance(BookRepository repository) {
    return new StoreStatusBooks(repository);
  }
}
