/*
 * Supplies GetAuthorBooks objects to Dagger from a stored BookRepository provider. Each get() call
 * looks up a repository and hands it to newInstance, so every call yields a new use case.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorBooks_Factory implements Factory<GetAuthorBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetAuthorBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAuthorBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetAuthorBooks_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call, usable without a provider.
   */
  public static GetAuthorBooks newInstance(BookRepository repository) {
    return new GetAuthorBooks(repository);
  }
}
