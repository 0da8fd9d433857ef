/*
 * Supplies RequestUserBooklistListUseCase objects to Dagger: the stored booklist repository
 * provider is read only inside get, and the result goes straight into the use case constructor via
 * newInstance.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserBooklistListUseCase_Factory implements Factory<RequestUserBooklistListUseCase> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestUserBooklistListUseCase_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserBooklistListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserBooklistListUseCase_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestUserBooklistListUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider, which is
   * the same path get follows.
   */
  public static RequestUserBooklistListUseCase newInstance(BooklistRepository repository) {
    return new RequestUserBooklistListUseCase(repository);
  }
}
