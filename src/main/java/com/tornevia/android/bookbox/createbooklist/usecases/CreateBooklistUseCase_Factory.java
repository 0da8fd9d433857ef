/*
 * Creates CreateBooklistUseCase instances for Dagger. Each one is built around a
 * BooklistRepository taken from the stored provider.
 */
package com.tornevia.android.bookbox.createbooklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBooklistUseCase_Factory implements Factory<CreateBooklistUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public CreateBooklistUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateBooklistUseCase get() {
    // The repository provider is read on each get call, and every call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static CreateBooklistUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new CreateBooklistUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static CreateBooklistUseCase newInstance(BooklistRepository repository) {
    return new CreateBooklistUseCase(repository);
  }
}
