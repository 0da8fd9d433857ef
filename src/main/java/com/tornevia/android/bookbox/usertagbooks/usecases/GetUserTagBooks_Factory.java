/*
 * Builds GetUserTagBooks objects for dependency injection: the factory keeps a BookRepository
 * provider, and each get() takes a repository from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.tornevia.android.bookbox.usertagbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTagBooks_Factory implements Factory<GetUserTagBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetUserTagBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserTagBooks get() {
    // A new GetUserTagBooks is built on every call, but whether the repository is shared depends
    // on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserTagBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetUserTagBooks_Factory(repositoryProvider);
  }

  public static GetUserTagBooks newInstance(BookRepository repository) {
    return new GetUserTagBooks(repository);
  }
}
