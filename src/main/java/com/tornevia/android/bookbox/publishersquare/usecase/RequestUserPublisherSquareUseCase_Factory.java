/*
 * Supplies RequestUserPublisherSquareUseCase instances to Dagger: create() stores a BookRepository
 * provider, and get() resolves it and passes the repository to newInstance, the single place the
 * use case is constructed.
 */
package com.tornevia.android.bookbox.publishersquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserPublisherSquareUseCase_Factory implements Factory<RequestUserPublisherSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserPublisherSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserPublisherSquareUseCase get() {
    // No instance is cached here; every get() yields a new use case built from whatever the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserPublisherSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserPublisherSquareUseCase_Factory(repositoryProvider);
  }

  public static RequestUserPublisherSquareUseCase newInstance(BookRepository repository) {
    return new RequestUserPublisherSquareUseCase(repository);
  }
}
