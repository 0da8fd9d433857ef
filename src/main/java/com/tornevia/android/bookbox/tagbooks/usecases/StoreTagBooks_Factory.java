/*
 * Creates StoreTagBooks use cases, each built around a BookRepository pulled from the stored
 * provider.
 */
package com.tornevia.android.bookbox.tagbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTagBooks_Factory implements Factory<StoreTagBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public StoreTagBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreTagBooks get() {
    // Each call returns a new StoreTagBooks and asks the provider again, so whether instances
    // share a repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static StoreTagBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new StoreTagBooks_Factory(repositoryProvider);
  }

  public static StoreTagBooks newInstance(BookRepository repository) {
    return new StoreTagBooks(repository);
  }
}
