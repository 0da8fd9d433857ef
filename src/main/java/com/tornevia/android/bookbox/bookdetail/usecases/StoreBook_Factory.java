/*
 * Creates StoreBook use cases backed by a BookRepository. Each get call pulls a repository from
 * the stored provider and passes it to newInstance, yielding a new StoreBook. Callers holding a
 * repository already can call newInstance directly.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBook_Factory implements Factory<StoreBook> {
  private final Provider<BookRepository> repositoryProvider;

  public StoreBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new StoreBook_Factory(repositoryProvider);
  }

  public static StoreBook newInstance(BookRepository repository) {
    return new StoreBook(repository);
  }
}
