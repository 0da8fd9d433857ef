/*
 * Creates RequestBookBookshelves use cases backed by a BookshelfRepository. The provider is held
 * for the factory's lifetime and is queried on every get call, so each call produces a new use
 * case. Whether the repository itself is shared depends on how the provider is scoped, not on this
 * class.
 */
package com.tornevia.android.bookbox.bookbookshelves.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookBookshelves_Factory implements Factory<RequestBookBookshelves> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestBookBookshelves_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookBookshelves get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookBookshelves_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new RequestBookBookshelves_Factory(repositoryProvider);
  }

  public static RequestBookBookshelves newInstance(BookshelfRepository repository) {
    return new RequestBookBookshelves(repository);
  }
}
