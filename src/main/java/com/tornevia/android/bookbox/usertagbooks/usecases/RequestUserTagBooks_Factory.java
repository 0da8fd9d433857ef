/*
 * Builds RequestUserTagBooks objects for dependency injection: the factory stores a BookRepository
 * provider, and each get() fetches a repository from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.tornevia.android.bookbox.usertagbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserTagBooks_Factory implements Factory<RequestUserTagBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserTagBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserTagBooks get() {
    // Each call creates a new RequestUserTagBooks, while the repository it receives may be shared,
    // depending on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserTagBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestUserTagBooks_Factory(repositoryProvider);
  }

  public static RequestUserTagBooks newInstance(BookRepository repository) {
    return new RequestUserTagBooks(repository);
  }
}
