/*
 * Builds RequestUserBookTagSquare objects for a Dagger graph. The factory keeps a Provider of
 * BookRepository, and each get() asks it for a repository at call time and passes that repository
 * to newInstance, which calls the constructor. Every get() therefore returns a new object. create
 * only wraps a provider.
 */
package com.tornevia.android.bookbox.usertagsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserBookTagSquare_Factory implements Factory<RequestUserBookTagSquare> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserBookTagSquare_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserBookTagSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserBookTagSquare_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserBookTagSquare_Factory(repositoryProvider);
  }

  public static RequestUserBookTagSquare newInstance(BookRepository repository) {
    return new RequestUserBookTagSquare(repository);
  }
}
