/*
 * Creates RequestPublicBooklist use cases from a BooklistRepository provider. get() reads the
 * provider on each call and passes the repository to newInstance, which calls the constructor
 * directly.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPublicBooklist_Factory implements Factory<RequestPublicBooklist> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestPublicBooklist_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPublicBooklist get() {
    // Each call builds a new RequestPublicBooklist; whether the repository is shared depends on
    // its provider.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPublicBooklist_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestPublicBooklist_Factory(repositoryProvider);
  }

  public static RequestPublicBooklist newInstance(BooklistRepository repository) {
    return new RequestPublicBooklist(repository);
  }
}
