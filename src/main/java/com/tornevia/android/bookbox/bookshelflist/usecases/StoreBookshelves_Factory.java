/*
 * Creates StoreBookshelves use cases from a BookshelfRepository provider. create and the
 * constructor only keep the provider; get resolves the repository each time and passes it to
 * newInstance.
 */
package com.tornevia.android.bookbox.bookshelflist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBookshelves_Factory implements Factory<StoreBookshelves> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public StoreBookshelves_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreBookshelves get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static StoreBookshelves_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new StoreBookshelves_Factory(repositoryProvider);
  }

  public static StoreBookshelves newInstance(BookshelfRepository repository) {
    return new StoreBookshelves(repository);
  }
}
