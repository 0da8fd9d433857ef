/*
 * Builds UpdateBookPublicDataUseCase objects from a provided BookRepository: create or the
 * constructor only store the provider, and get() resolves it and hands the result to newInstance.
 */
package com.tornevia.android.bookbox.bookpubliceditor.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookPublicDataUseCase_Factory implements Factory<UpdateBookPublicDataUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public UpdateBookPublicDataUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBookPublicDataUseCase get() {
    // The repository is fetched again on each get() call, so whether instances share one
    // repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBookPublicDataUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new UpdateBookPublicDataUseCase_Factory(repositoryProvider);
  }

  public static UpdateBookPublicDataUseCase newInstance(BookRepository repository) {
    return new UpdateBookPublicDataUseCase(repository);
  }
}
