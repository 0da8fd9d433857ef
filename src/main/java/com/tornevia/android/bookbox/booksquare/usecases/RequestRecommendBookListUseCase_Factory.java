/*
 * Builds RequestRecommendBookListUseCase objects from a provided BookRepository: create or the
 * constructor store the provider, and get() resolves it and passes it to newInstance, which calls
 * the constructor.
 */
package com.tornevia.android.bookbox.booksquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRecommendBookListUseCase_Factory implements Factory<RequestRecommendBookListUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestRecommendBookListUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRecommendBookListUseCase get() {
    // A repository is requested from the provider on every get(), so sharing one across use cases
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestRecommendBookListUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestRecommendBookListUseCase_Factory(repositoryProvider);
  }

  public static RequestRecommendBookListUseCase newInstance(BookRepository repository) {
    return new RequestRecommendBookListUseCase(repository);
  }
}
