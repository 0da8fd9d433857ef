/*
 * Builds InsertBookExcerptUseCase objects from two repositories. Each get() call resolves the
 * BookExcerptRepository and CommonRepository providers at that moment and passes them to
 * newInstance, which calls the constructor. create only stores the providers.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertBookExcerptUseCase_Factory implements Factory<InsertBookExcerptUseCase> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertBookExcerptUseCase_Factory(Provider<BookExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InsertBookExcerptUseCase get() {
    // The order is fixed: the excerpt repository comes first and the common repository second,
    // matching newInstance and the constructor.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertBookExcerptUseCase_Factory create(
      Provider<BookExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertBookExcerptUseCase_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both repositories. It constructs a new
   * use case on every call.
   */
  public static InsertBookExcerptUseCase newInstance(BookExcerptRepository repository,
      CommonRepository commonRepository) {
    return new InsertBookExcerptUseCase(repository, commonRepository);
  }
}
