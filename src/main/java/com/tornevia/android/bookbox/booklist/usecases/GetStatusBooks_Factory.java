/*
 * Supplies GetStatusBooks to Dagger from a BookRepository provider. create and the constructor
 * only store the provider, and each get call fetches a repository and passes it to newInstance,
 * which calls the GetStatusBooks constructor.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatusBooks_Factory implements Factory<GetStatusBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetStatusBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatusBooks get() {
    // The repository is fetched on every call, so whether instances share one depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetStatusBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetStatusBooks_Factory(repositoryProvider);
  }

  public static GetStatusBooks newInstance(BookRepository repository) {
    return new GetStatusBooks(repository);
  }
}
