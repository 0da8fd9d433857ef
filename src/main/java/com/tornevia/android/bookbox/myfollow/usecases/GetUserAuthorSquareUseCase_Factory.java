/*
 * Supplies GetUserAuthorSquareUseCase instances to Dagger: the factory keeps a Provider for the
 * BookRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.myfollow.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAuthorSquareUseCase_Factory implements Factory<GetUserAuthorSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetUserAuthorSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserAuthorSquareUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserAuthorSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetUserAuthorSquareUseCase_Factory(repositoryProvider);
  }

  public static GetUserAuthorSquareUseCase newInstance(BookRepository repository) {
    return new GetUserAuthorSquareUseCase(repository);
  }
}
