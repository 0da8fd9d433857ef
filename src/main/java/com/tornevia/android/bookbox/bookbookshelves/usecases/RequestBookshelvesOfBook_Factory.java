/*
 * Creates RequestBookshelvesOfBook use cases for Dagger from a Provider of BookshelfRepository;
 * get() asks the provider for a repository on each call and passes it to the constructor via
 * newInstance.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookshelvesOfBook_Factory implements Factory<RequestBookshelvesOfBook> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestBookshelvesOfBook_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookshelvesOfBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookshelvesOfBook_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new RequestBookshelvesOfBook_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips providers, letting a caller build the use case from a repository
   * it already holds.
   */
  public static RequestBookshelvesOfBook newInstance(BookshelfRepository repository) {
    return new RequestBookshelvesOfBook(repository);
  }
}
