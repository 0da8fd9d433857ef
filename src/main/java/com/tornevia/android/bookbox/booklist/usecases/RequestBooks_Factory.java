/*
 * Supplies RequestBooks to Dagger from a BookRepository provider. The provider is stored at
 * construction, and each get call resolves a repository and forwards it through newInstance to the
 * RequestBooks constructor.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBooks_Factory implements Factory<RequestBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBooks get() {
    // Each call yields a new RequestBooks; any reuse of the repository is decided by the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestBooks_Factory(repositoryProvider);
  }

  public static RequestBooks newInstance(BookRepository repository) {
    return new RequestBooks(repository);
  }
}
