/*
 * Supplies DeleteReadingTimeUseCase instances to Dagger. get() takes a BookRepository from the
 * stored provider and passes it to newInstance, which builds a new use case each time.
 */
package com.tornevia.android.bookbox.readingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReadingTimeUseCase_Factory implements Factory<DeleteReadingTimeUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public DeleteReadingTimeUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteReadingTimeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteReadingTimeUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new DeleteReadingTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can create the use case without this
   * factory.
   */
  public static DeleteReadingTimeUseCase newInstance(BookRepository repository) {
    return new DeleteReadingTimeUseCase(repository);
  }
}
