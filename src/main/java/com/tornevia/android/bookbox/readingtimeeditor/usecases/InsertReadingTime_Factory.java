/*
 * Creates InsertReadingTime use case instances for Dagger from two providers, one for
 * BookRepository and one for CommonRepository. Both are stored unresolved. get resolves them in
 * that order and passes them to newInstance, which forwards them to the InsertReadingTime
 * constructor in the same positions.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertReadingTime_Factory implements Factory<InsertReadingTime> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertReadingTime_Factory(Provider<BookRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InsertReadingTime get() {
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertReadingTime_Factory create(Provider<BookRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertReadingTime_Factory(repositoryProvider, commonRepositoryProvider);
  }

  // Lets code that already holds both repositories build the use case without going through any
  // provider.
  public static InsertReadingTime newInstance(BookRepository repository,
      CommonRepository commonRepository) {
    return new InsertReadingTime(repository, commonRepository);
  }
}
