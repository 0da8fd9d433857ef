/*
 * Creates RequestUpdateBookBookshelves use cases backed by a BookshelfRepository. The constructor
 * and create only capture the provider. Each get call asks that provider for a repository and
 * routes it through newInstance, which constructs the use case, so every call returns a distinct
 * object.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateBookBookshelves_Factory implements Factory<RequestUpdateBookBookshelves> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestUpdateBookBookshelves_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateBookBookshelves get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateBookBookshelves_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new RequestUpdateBookBookshelves_Factory(repositoryProvider);
  }

  public static RequestUpdateBookBookshelves newInstance(BookshelfRepository repository) {
    return new RequestUpdateBookBookshelves(repository);
  }
}
