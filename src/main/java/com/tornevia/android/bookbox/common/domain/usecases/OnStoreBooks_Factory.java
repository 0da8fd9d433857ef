/*
 * Supplies OnStoreBooks objects: the factory keeps a provider of BookRepository, and get() takes a
 * repository from it and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnStoreBooks_Factory implements Factory<OnStoreBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public OnStoreBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnStoreBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnStoreBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new OnStoreBooks_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a BookRepository can build OnStoreBooks here directly, without any
   * provider.
   */
  public static OnStoreBooks newInstance(BookRepository repository) {
    return new OnStoreBooks(repository);
  }
}
