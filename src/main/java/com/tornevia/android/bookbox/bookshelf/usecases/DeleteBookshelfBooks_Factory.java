/*
 * Creates DeleteBookshelfBooks objects on request through Dagger's Factory interface. The factory
 * keeps a BookshelfRepository provider, and each get() asks it for a repository and wraps it in a
 * new DeleteBookshelfBooks through newInstance. Code that already holds a repository can also call
 * newInstance directly.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBookshelfBooks_Factory implements Factory<DeleteBookshelfBooks> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public DeleteBookshelfBooks_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookshelfBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBookshelfBooks_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new DeleteBookshelfBooks_Factory(repositoryProvider);
  }

  public static DeleteBookshelfBooks newInstance(BookshelfRepository repository) {
    return new DeleteBookshelfBooks(repository);
  }
}
