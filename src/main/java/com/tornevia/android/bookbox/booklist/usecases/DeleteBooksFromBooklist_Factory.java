/*
 * Builds DeleteBooksFromBooklist instances for Dagger around a single BooklistRepository provider.
 * create wraps that provider, and get asks it for a repository and forwards the result to
 * newInstance, which invokes the constructor. Every get returns a new use case; whether the
 * repository is shared depends on the provider.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBooksFromBooklist_Factory implements Factory<DeleteBooksFromBooklist> {
  private final Provider<BooklistRepository> repositoryProvider;

  public DeleteBooksFromBooklist_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBooksFromBooklist get() {
    // A provider failure propagates from here, and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBooksFromBooklist_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new DeleteBooksFromBooklist_Factory(repositoryProvider);
  }

  public static DeleteBooksFromBooklist newInstance(BooklistRepository repository) {
    return new DeleteBooksFromBooklist(repository);
  }
}
