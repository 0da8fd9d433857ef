/*
 * Builds ResetChaptersUseCase objects for Dagger, taking the repository from a provider only at
 * the moment a use case is requested.
 */
package com.tornevia.android.bookbox.bookchapters.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetChaptersUseCase_Factory implements Factory<ResetChaptersUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public ResetChaptersUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetChaptersUseCase get() {
    // The repository provider is called once per get(), and newInstance uses new, so each call
    // returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static ResetChaptersUseCase_Factory create(Provider<BookRepository> repositoryProvider) {
    return new ResetChaptersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository that is already in hand.
   */
  public static ResetChaptersUseCase newInstance(BookRepository repository) {
    return new ResetChaptersUseCase(repository);
  }
}
