/*
 * Builds UpdateBookChaptersUseCase objects for Dagger, taking the repository from a provider only
 * at the moment a use case is requested.
 */
package com.tornevia.android.bookbox.bookchaptereditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookChaptersUseCase_Factory implements Factory<UpdateBookChaptersUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public UpdateBookChaptersUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBookChaptersUseCase get() {
    // The repository provider is asked once per call, and newInstance uses new, so every get()
    // returns a separate use case and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBookChaptersUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new UpdateBookChaptersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository that is already in hand.
   */
  public static UpdateBookChaptersUseCase newInstance(BookRepository repository) {
    return new UpdateBookChaptersUseCase(repository);
  }
}
