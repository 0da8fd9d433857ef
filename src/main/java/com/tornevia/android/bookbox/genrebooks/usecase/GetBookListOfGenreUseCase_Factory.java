/*
 * Builds GetBookListOfGenreUseCase objects for Dagger. get() takes a BookRepository from the
 * stored provider on each call and passes it to newInstance, so every call creates a new use case
 * object, while the repository may be shared if its binding is scoped.
 */
package com.tornevia.android.bookbox.genrebooks.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookListOfGenreUseCase_Factory implements Factory<GetBookListOfGenreUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookListOfGenreUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookListOfGenreUseCase get() {
    // The repository is read from the provider here, at request time, not when the factory is
    // built, so the binding behind the provider decides whether callers share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookListOfGenreUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookListOfGenreUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for wiring code that already holds a repository.
   */
  public static GetBookListOfGenreUseCase newInstance(BookRepository repository) {
    return new GetBookListOfGenreUseCase(repository);
  }
}
