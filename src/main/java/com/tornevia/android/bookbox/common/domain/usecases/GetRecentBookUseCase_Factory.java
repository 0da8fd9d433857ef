/*
 * Creates GetRecentBookUseCase objects backed by a BookRepository. get asks the stored provider
 * for the repository and forwards it to newInstance, which calls the use-case constructor. create
 * builds the factory from a provider.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentBookUseCase_Factory implements Factory<GetRecentBookUseCase> {
  /**
   * Kept as a provider, so each get call looks up the repository again instead of reusing one
   * captured at construction.
   */
  private final Provider<BookRepository> repositoryProvider;

  public GetRecentBookUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentBookUseCase_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetRecentBookUseCase_Factory(repositoryProvider);
  }

  public static GetRecentBookUseCase newInstance(BookRepository repository) {
    return new GetRecentBookUseCase(repository);
  }
}
