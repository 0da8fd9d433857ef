/*
 * Creates RequestAuthorSquare use cases from a BookRepository provider. Each get call asks the
 * provider for a repository and wraps it in a new use case. The newInstance method does the same
 * from a repository the caller already holds, and create just stores the provider in a new
 * factory.
 */
package com.tornevia.android.bookbox.authorsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAuthorSquare_Factory implements Factory<RequestAuthorSquare> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestAuthorSquare_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAuthorSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestAuthorSquare_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestAuthorSquare_Factory(repositoryProvider);
  }

  public static RequestAuthorSquare newInstance(BookRepository repository) {
    return new RequestAuthorSquare(repository);
  }
}
