/*
 * Supplies RequestUserAuthorSquareUseCase instances to Dagger: the factory keeps a Provider for
 * the BookRepository and, on each get, asks that Provider for a repository and builds a new use
 * case around it.
 */
package com.tornevia.android.bookbox.myfollow.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserAuthorSquareUseCase_Factory implements Factory<RequestUserAuthorSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserAuthorSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserAuthorSquareUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserAuthorSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserAuthorSquareUseCase_Factory(repositoryProvider);
  }

  public static RequestUserAuthorSquareUseCase newInstance(BookRepository repository) {
    return new RequestUserAuthorSquareUseCase(repository);
  }
}
