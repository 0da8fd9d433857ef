/*
 * Creates GetUserBooklistList use cases, each built around a BooklistRepository taken from the
 * stored provider when get runs, or passed directly to newInstance.
 */
package com.tornevia.android.bookbox.booklistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBooklistList_Factory implements Factory<GetUserBooklistList> {
  private final Provider<BooklistRepository> repositoryProvider;

  public GetUserBooklistList_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBooklistList get() {
    // A new use case is created on every call; whether the repository is shared with other use
    // cases depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserBooklistList_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new GetUserBooklistList_Factory(repositoryProvider);
  }

  public static GetUserBooklistList newInstance(BooklistRepository repository) {
    return new GetUserBooklistList(repository);
  }
}
