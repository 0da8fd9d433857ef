/*
 * Supplies RequestUserFollowedAuthor use cases to the Dagger graph: create wraps a BookRepository
 * provider, and get() asks that provider for a repository and passes it to newInstance.
 */
package com.tornevia.android.bookbox.userfollowed.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserFollowedAuthor_Factory implements Factory<RequestUserFollowedAuthor> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserFollowedAuthor_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserFollowedAuthor get() {
    // Nothing is cached here, so each call builds a new use case, with whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserFollowedAuthor_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserFollowedAuthor_Factory(repositoryProvider);
  }

  public static RequestUserFollowedAuthor newInstance(BookRepository repository) {
    return new RequestUserFollowedAuthor(repository);
  }
}
