/*
 * Supplies DeleteReadingTime to Dagger: the factory keeps a BookRepository provider, and get()
 * resolves it and constructs the use case through newInstance.
 */
package com.tornevia.android.bookbox.readingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReadingTime_Factory implements Factory<DeleteReadingTime> {
  private final Provider<BookRepository> repositoryProvider;

  public DeleteReadingTime_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteReadingTime get() {
    // A fresh DeleteReadingTime is built per call; which repository instance it receives depends
    // on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteReadingTime_Factory create(Provider<BookRepository> repositoryProvider) {
    return new DeleteReadingTime_Factory(repositoryProvider);
  }

  public static DeleteReadingTime newInstance(BookRepository repository) {
    return new DeleteReadingTime(repository);
  }
}
