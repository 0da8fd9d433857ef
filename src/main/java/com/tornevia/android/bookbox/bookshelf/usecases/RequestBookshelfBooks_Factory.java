/*
 * Hands out RequestBookshelfBooks objects through Dagger's Factory interface. create() or the
 * constructor records a BookshelfRepository provider. Every get() calls that provider and forwards
 * the repository to newInstance, which constructs a fresh RequestBookshelfBooks, so repeated calls
 * never return a cached object from this class.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookshelfBooks_Factory implements Factory<RequestBookshelfBooks> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestBookshelfBooks_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookshelfBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookshelfBooks_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new RequestBookshelfBooks_Factory(repositoryProvider);
  }

  public static RequestBookshelfBooks newInstance(BookshelfRepository repository) {
    return new RequestBookshelfBooks(repository);
  }
}
