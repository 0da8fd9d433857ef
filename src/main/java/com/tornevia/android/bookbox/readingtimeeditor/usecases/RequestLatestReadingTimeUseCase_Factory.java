/*
 * Supplies RequestLatestReadingTimeUseCase objects to Dagger from a single BookRepository
 * provider. get resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLatestReadingTimeUseCase_Factory implements Factory<RequestLatestReadingTimeUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestLatestReadingTimeUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is consulted on every call, and this class keeps no use case between calls.
   */
  @Override
  public RequestLatestReadingTimeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestLatestReadingTimeUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestLatestReadingTimeUseCase_Factory(repositoryProvider);
  }

  public static RequestLatestReadingTimeUseCase newInstance(BookRepository repository) {
    return new RequestLatestReadingTimeUseCase(repository);
  }
}
