/*
 * Creates RequestSearchUserFollowedBooks use cases from a stored BookRepository provider. get asks
 * the provider for a repository on every call and passes it to newInstance, which always
 * constructs a new use case. create is a static equivalent of the constructor and only wraps the
 * provider.
 */
package com.tornevia.android.bookbox.search.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchUserFollowedBooks_Factory implements Factory<RequestSearchUserFollowedBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestSearchUserFollowedBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchUserFollowedBooks get() {
    // The repository is resolved at call time, so two calls may receive the same repository or
    // different ones, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchUserFollowedBooks_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestSearchUserFollowedBooks_Factory(repositoryProvider);
  }

  public static RequestSearchUserFollowedBooks newInstance(BookRepository repository) {
    return new RequestSearchUserFollowedBooks(repository);
  }
}
