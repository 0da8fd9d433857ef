/*
 * Supplies RequestFollowedBooks to Dagger's object graph. A BookRepository provider is captured at
 * construction, and every get call resolves it and hands the result to newInstance, which calls
 * the RequestFollowedBooks constructor.
 */
package com.tornevia.android.bookbox.bookhome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFollowedBooks_Factory implements Factory<RequestFollowedBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestFollowedBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFollowedBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestFollowedBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestFollowedBooks_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the use case from a repository that has already been resolved,
   * without going through a provider.
   */
  public static RequestFollowedBooks newInstance(BookRepository repository) {
    return new RequestFollowedBooks(repository);
  }
}
