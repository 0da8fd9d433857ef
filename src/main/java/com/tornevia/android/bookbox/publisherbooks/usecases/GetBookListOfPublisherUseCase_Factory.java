/*
 * Supplies GetBookListOfPublisherUseCase instances to Dagger by pairing a stored BookRepository
 * provider with the use case constructor.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookListOfPublisherUseCase_Factory implements Factory<GetBookListOfPublisherUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookListOfPublisherUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookListOfPublisherUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case. Nothing is
    // cached here, so any reuse of the repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookListOfPublisherUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookListOfPublisherUseCase_Factory(repositoryProvider);
  }

  public static GetBookListOfPublisherUseCase newInstance(BookRepository repository) {
    return new GetBookListOfPublisherUseCase(repository);
  }
}
