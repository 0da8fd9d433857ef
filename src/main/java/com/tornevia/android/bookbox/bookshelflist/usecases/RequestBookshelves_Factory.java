/*
 * Creates RequestBookshelves use cases from a BookshelfRepository provider. create() only keeps
 * the provider, and get() resolves it when called and hands the repository to newInstance.
 */
package com.tornevia.android.bookbox.bookshelflist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookshelves_Factory implements Factory<RequestBookshelves> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestBookshelves_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookshelves get() {
    // A new RequestBookshelves is constructed on every call; repository sharing is decided by the
    // provider's binding, not here.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookshelves_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new RequestBookshelves_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider for a caller holding a repository.
   */
  public static RequestBookshelves newInstance(BookshelfRepository repository) {
    return new RequestBookshelves(repository);
  }
}
