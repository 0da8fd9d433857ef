/*
 * Supplies RequestPublisherSquare use cases to Dagger. Each is built around a BookRepository, not
 * the CommonRepository used by the login and link use cases.
 */
package com.tornevia.android.bookbox.publishersquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPublisherSquare_Factory implements Factory<RequestPublisherSquare> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestPublisherSquare_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches a BookRepository from the provider on every call and wraps it in a new
   * RequestPublisherSquare. Any sharing of the repository comes from the provider's scope, not
   * from this factory.
   */
  @Override
  public RequestPublisherSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestPublisherSquare_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestPublisherSquare_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds.
   */
  public static RequestPublisherSquare newInstance(BookRepository repository) {
    return new RequestPublisherSquare(repository);
  }
}
