/*
 * Builds a GetBookListForExportUseCase for Dagger: get() asks the held provider for a
 * BookRepository on each call and hands it to newInstance, so every call yields a new use case.
 */
package com.tornevia.android.bookbox.bookhomenew.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookListForExportUseCase_Factory implements Factory<GetBookListForExportUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookListForExportUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookListForExportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() runs.
   */
  public static GetBookListForExportUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookListForExportUseCase_Factory(repositoryProvider);
  }

  public static GetBookListForExportUseCase newInstance(BookRepository repository) {
    return new GetBookListForExportUseCase(repository);
  }
}
