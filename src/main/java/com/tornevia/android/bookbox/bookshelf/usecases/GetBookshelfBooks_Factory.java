/*
 * Produces GetBookshelfBooks objects through Dagger's Factory interface. The stored
 * BookshelfRepository provider is called once per get(), and its result goes to newInstance, which
 * constructs a new GetBookshelfBooks. The factory itself holds only the provider, so create() and
 * the constructor behave the same.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookshelfBooks_Factory implements Factory<GetBookshelfBooks> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public GetBookshelfBooks_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookshelfBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookshelfBooks_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new GetBookshelfBooks_Factory(repositoryProvider);
  }

  public static GetBookshelfBooks newInstance(BookshelfRepository repository) {
    return new GetBookshelfBooks(repository);
  }
}
