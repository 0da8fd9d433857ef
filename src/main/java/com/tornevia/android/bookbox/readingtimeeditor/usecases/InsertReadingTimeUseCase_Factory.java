/*
 * Builds InsertReadingTimeUseCase objects for Dagger. On each get call it pulls a BookRepository
 * and a CommonRepository from their providers and passes them to the constructor through
 * newInstance. create wraps two providers into a factory, and newInstance builds the use case
 * directly from repositories the caller already has.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertReadingTimeUseCase_Factory implements Factory<InsertReadingTimeUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertReadingTimeUseCase_Factory(Provider<BookRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether repeated calls share repositories
   * depends on how those providers are scoped. The book repository is fetched before the common
   * one.
   */
  @Override
  public InsertReadingTimeUseCase get() {
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertReadingTimeUseCase_Factory create(
      Provider<BookRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertReadingTimeUseCase_Factory(repositoryProvider, commonRepositoryProvider);
  }

  public static InsertReadingTimeUseCase newInstance(BookRepository repository,
      CommonRepository commonRepository) {
    return new InsertReadingTimeUseCase(repository, commonRepository);
  }
}
