/*
 * Creates RequestUserBooklistList use cases. Each one is built around a BooklistRepository
 * obtained from the stored provider when get runs, or passed directly to newInstance.
 */
package com.tornevia.android.bookbox.booklistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserBooklistList_Factory implements Factory<RequestUserBooklistList> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestUserBooklistList_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserBooklistList get() {
    // Every call builds a new RequestUserBooklistList, and any sharing of the repository with
    // other use cases depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserBooklistList_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestUserBooklistList_Factory(repositoryProvider);
  }

  public static RequestUserBooklistList newInstance(BooklistRepository repository) {
    return new RequestUserBooklistList(repository);
  }
}
