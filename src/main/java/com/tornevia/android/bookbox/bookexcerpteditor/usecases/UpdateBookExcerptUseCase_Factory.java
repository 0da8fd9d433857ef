/*
 * Builds UpdateBookExcerptUseCase objects. Each get() call asks both stored providers for a
 * BookExcerptRepository and a CommonRepository and hands them to newInstance to construct the use
 * case. create just pairs the two providers into a factory.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookExcerptUseCase_Factory implements Factory<UpdateBookExcerptUseCase> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdateBookExcerptUseCase_Factory(Provider<BookExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdateBookExcerptUseCase get() {
    // Both providers are read on every call, so each use case receives whatever the providers
    // return at that moment.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UpdateBookExcerptUseCase_Factory create(
      Provider<BookExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdateBookExcerptUseCase_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Direct constructor path with no provider lookup. It takes the excerpt repository first, then
   * the common repository, and returns a new instance on every call.
   */
  public static UpdateBookExcerptUseCase newInstance(BookExcerptRepository repository,
      CommonRepository commonRepository) {
    return new UpdateBookExcerptUseCase(repository, commonRepository);
  }
}
