/*
 * Creates UpdateBookshelvesOfBook use cases for Dagger, wrapping a Provider of
 * BookshelfRepository; each get() fetches a repository from the provider and hands it to the
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookshelvesOfBook_Factory implements Factory<UpdateBookshelvesOfBook> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public UpdateBookshelvesOfBook_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBookshelvesOfBook get() {
    // A new use case is built per call; whether the repository is shared depends only on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBookshelvesOfBook_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new UpdateBookshelvesOfBook_Factory(repositoryProvider);
  }

  public static UpdateBookshelvesOfBook newInstance(BookshelfRepository repository) {
    return new UpdateBookshelvesOfBook(repository);
  }
}
