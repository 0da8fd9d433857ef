/*
 * Supplies GetUserPublisherSquareUseCase instances to Dagger by wrapping a Provider of
 * BookRepository; get() pulls a repository from it and hands it to newInstance, which calls the
 * use case constructor.
 */
package com.tornevia.android.bookbox.publishersquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPublisherSquareUseCase_Factory implements Factory<GetUserPublisherSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetUserPublisherSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPublisherSquareUseCase get() {
    // Each call asks the provider again, so whether calls share one repository follows the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPublisherSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetUserPublisherSquareUseCase_Factory(repositoryProvider);
  }

  public static GetUserPublisherSquareUseCase newInstance(BookRepository repository) {
    return new GetUserPublisherSquareUseCase(repository);
  }
}
