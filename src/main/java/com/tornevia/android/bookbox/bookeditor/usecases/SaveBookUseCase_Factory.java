/*
 * Builds SaveBookUseCase objects for the dependency graph. Each get() call pulls a BookRepository
 * from the stored provider and passes it to newInstance, which constructs a new use case. The
 * static create method only wraps the provider and resolves nothing.
 */
package com.tornevia.android.bookbox.bookeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBookUseCase_Factory implements Factory<SaveBookUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public SaveBookUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveBookUseCase_Factory create(Provider<BookRepository> repositoryProvider) {
    return new SaveBookUseCase_Factory(repositoryProvider);
  }

  public static SaveBookUseCase newInstance(BookRepository repository) {
    return new SaveBookUseCase(repository);
  }
}
