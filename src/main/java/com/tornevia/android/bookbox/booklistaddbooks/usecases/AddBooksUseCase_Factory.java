/*
 * Builds an AddBooksUseCase for Dagger from a BooklistRepository: get() asks the held provider for
 * a repository on each call and passes it to newInstance, so every call yields a new use case.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBooksUseCase_Factory implements Factory<AddBooksUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public AddBooksUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBooksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; nothing is fetched until get() runs.
   */
  public static AddBooksUseCase_Factory create(Provider<BooklistRepository> repositoryProvider) {
    return new AddBooksUseCase_Factory(repositoryProvider);
  }

  public static AddBooksUseCase newInstance(BooklistRepository repository) {
    return new AddBooksUseCase(repository);
  }
}
