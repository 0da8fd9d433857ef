/*
 * Supplies StoreBookshelfBooks use cases, which are built around a BookshelfRepository rather than
 * the review repository. get resolves the repository from the stored provider, and newInstance
 * constructs the use case with it.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBookshelfBooks_Factory implements Factory<StoreBookshelfBooks> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public StoreBookshelfBooks_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreBookshelfBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreBookshelfBooks_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new StoreBookshelfBooks_Factory(repositoryProvider);
  }

  /**
   * Each call constructs a new object, since nothing is cached here.
   */
  public static StoreBookshelfBooks newInstance(BookshelfRepository repository) {
    return new StoreBookshelfBooks(repository);
  }
}
