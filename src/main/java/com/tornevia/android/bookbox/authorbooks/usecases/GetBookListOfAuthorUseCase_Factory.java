/*
 * Builds GetBookListOfAuthorUseCase objects for Dagger from a BookRepository provider, either
 * through get() on a factory instance or directly through the static newInstance.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookListOfAuthorUseCase_Factory implements Factory<GetBookListOfAuthorUseCase> {
  /**
   * Asked for a repository on each get() call; whether that is a fresh or shared repository
   * depends on how BookRepository is bound.
   */
  private final Provider<BookRepository> repositoryProvider;

  public GetBookListOfAuthorUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookListOfAuthorUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookListOfAuthorUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookListOfAuthorUseCase_Factory(repositoryProvider);
  }

  public static GetBookListOfAuthorUseCase newInstance(BookRepository repository) {
    return new GetBookListOfAuthorUseCase(repository);
  }
}
