/*
 * Produces GetBooklist use cases for Dagger from a BooklistRepository provider. create makes the
 * factory, and get resolves the repository and hands it to newInstance, which calls the
 * constructor, so each call gives a new object. Repository sharing follows the provider's scope.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBooklist_Factory implements Factory<GetBooklist> {
  private final Provider<BooklistRepository> repositoryProvider;

  public GetBooklist_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBooklist get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBooklist_Factory create(Provider<BooklistRepository> repositoryProvider) {
    return new GetBooklist_Factory(repositoryProvider);
  }

  public static GetBooklist newInstance(BooklistRepository repository) {
    return new GetBooklist(repository);
  }
}
