/*
 * Builds RequestBookListOfGenreUseCase objects for Dagger. get() takes a BookRepository from the
 * stored provider on each call and passes it to newInstance, so every call creates a new use case
 * object, while the repository may be shared if its binding is scoped.
 */
package com.tornevia.android.bookbox.genrebooks.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookListOfGenreUseCase_Factory implements Factory<RequestBookListOfGenreUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookListOfGenreUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookListOfGenreUseCase get() {
    // The repository is read from the provider here, at request time, not at factory construction,
    // so the binding behind the provider decides whether callers share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookListOfGenreUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookListOfGenreUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for wiring code that already holds a repository.
   */
  public static RequestBookListOfGenreUseCase newInstance(BookRepository repository) {
    return new RequestBookListOfGenreUseCase(repository);
  }
}
