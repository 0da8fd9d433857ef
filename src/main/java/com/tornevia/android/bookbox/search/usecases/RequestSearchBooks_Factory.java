/*
 * Builds RequestSearchBooks objects for Dagger from a BookRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance.
 */
package com.tornevia.android.bookbox.search.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchBooks_Factory implements Factory<RequestSearchBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestSearchBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchBooks_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestSearchBooks_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so each call, including each get, returns a new use case
   * object.
   */
  public static RequestSearchBooks newInstance(BookRepository repository) {
    return new RequestSearchBooks(repository);
  }
}
