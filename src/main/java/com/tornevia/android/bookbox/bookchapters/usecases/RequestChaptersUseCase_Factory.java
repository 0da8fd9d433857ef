/*
 * Builds RequestChaptersUseCase objects for Dagger, taking the repository from a provider only at
 * the moment a use case is requested.
 */
package com.tornevia.android.bookbox.bookchapters.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestChaptersUseCase_Factory implements Factory<RequestChaptersUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestChaptersUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestChaptersUseCase get() {
    // The repository provider is called once per get(), and newInstance uses new, so each call
    // returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static RequestChaptersUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestChaptersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository that is already in hand.
   */
  public static RequestChaptersUseCase newInstance(BookRepository repository) {
    return new RequestChaptersUseCase(repository);
  }
}
