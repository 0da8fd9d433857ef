/*
 * Builds RequestBooksFromBooklist use cases for Dagger around one BooklistRepository provider.
 * create wraps the provider, and get resolves a repository and forwards it to newInstance, which
 * invokes the constructor. Each get call yields a new use case, and repository sharing is left to
 * the provider.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBooksFromBooklist_Factory implements Factory<RequestBooksFromBooklist> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestBooksFromBooklist_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBooksFromBooklist get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBooksFromBooklist_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestBooksFromBooklist_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static RequestBooksFromBooklist newInstance(BooklistRepository repository) {
    return new RequestBooksFromBooklist(repository);
  }
}
