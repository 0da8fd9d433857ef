/*
 * Creates RequestBooklistDetail use cases for Dagger from a BooklistRepository provider. create
 * builds the factory, get resolves the repository on demand, and newInstance calls the constructor
 * with it. Every get returns a fresh use case, while the provider determines whether the
 * repository is shared.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBooklistDetail_Factory implements Factory<RequestBooklistDetail> {
  private final Provider<BooklistRepository> repositoryProvider;

  public RequestBooklistDetail_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBooklistDetail get() {
    // The repository is resolved lazily, at each request, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBooklistDetail_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new RequestBooklistDetail_Factory(repositoryProvider);
  }

  public static RequestBooklistDetail newInstance(BooklistRepository repository) {
    return new RequestBooklistDetail(repository);
  }
}
