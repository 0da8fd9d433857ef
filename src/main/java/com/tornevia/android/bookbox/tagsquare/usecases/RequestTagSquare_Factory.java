/*
 * Builds RequestTagSquare objects for Dagger: each get() call asks the stored provider for a
 * BookRepository and passes it to newInstance, so every call returns a new RequestTagSquare.
 */
package com.tornevia.android.bookbox.tagsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTagSquare_Factory implements Factory<RequestTagSquare> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestTagSquare_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTagSquare get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The provider is only stored here and is read later inside get(), so creating the factory does
   * not resolve a repository.
   */
  public static RequestTagSquare_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestTagSquare_Factory(repositoryProvider);
  }

  public static RequestTagSquare newInstance(BookRepository repository) {
    return new RequestTagSquare(repository);
  }
}
