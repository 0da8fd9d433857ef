/*
 * Supplies RequestBookListOfPublisherUseCase instances to Dagger. get() fetches a BookRepository
 * from the stored provider and hands it to newInstance, which calls the use case constructor.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookListOfPublisherUseCase_Factory implements Factory<RequestBookListOfPublisherUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookListOfPublisherUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookListOfPublisherUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookListOfPublisherUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookListOfPublisherUseCase_Factory(repositoryProvider);
  }

  /**
   * A static entry point that skips the provider. Callers that already hold a repository can build
   * the use case directly, and each call yields a new object.
   */
  public static RequestBookListOfPublisherUseCase newInstance(BookRepository repository) {
    return new RequestBookListOfPublisherUseCase(repository);
  }
}
