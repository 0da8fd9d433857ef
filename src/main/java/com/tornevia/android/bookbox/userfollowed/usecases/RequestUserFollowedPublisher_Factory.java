/*
 * Supplies RequestUserFollowedPublisher use cases to the Dagger graph: create wraps a
 * BookRepository provider, and get() asks that provider for a repository and passes it to
 * newInstance.
 */
package com.tornevia.android.bookbox.userfollowed.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserFollowedPublisher_Factory implements Factory<RequestUserFollowedPublisher> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserFollowedPublisher_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserFollowedPublisher get() {
    // Nothing is cached here, so each call builds a new use case, wired to whatever repository the
    // provider hands back at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserFollowedPublisher_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserFollowedPublisher_Factory(repositoryProvider);
  }

  public static RequestUserFollowedPublisher newInstance(BookRepository repository) {
    return new RequestUserFollowedPublisher(repository);
  }
}
