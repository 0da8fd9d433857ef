/*
 * Supplies DeleteBookshelf instances through Dagger's Factory interface. The constructor or
 * create() stores a BookshelfRepository provider. Each get() resolves that provider and passes the
 * repository to newInstance, which only calls the DeleteBookshelf constructor, so no instance is
 * cached here.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBookshelf_Factory implements Factory<DeleteBookshelf> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public DeleteBookshelf_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookshelf get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBookshelf_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new DeleteBookshelf_Factory(repositoryProvider);
  }

  public static DeleteBookshelf newInstance(BookshelfRepository repository) {
    return new DeleteBookshelf(repository);
  }
}
