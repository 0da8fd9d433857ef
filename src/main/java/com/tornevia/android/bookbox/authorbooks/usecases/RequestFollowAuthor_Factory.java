/*
 * Builds RequestFollowAuthor objects for Dagger: a Provider of BookRepository is kept in a field,
 * and each get() pulls a repository from it and passes it to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFollowAuthor_Factory implements Factory<RequestFollowAuthor> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestFollowAuthor_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFollowAuthor get() {
    // The provider is asked again on every call, so whether repositories are shared between use
    // cases depends only on how that Provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestFollowAuthor_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestFollowAuthor_Factory(repositoryProvider);
  }

  public static RequestFollowAuthor newInstance(BookRepository repository) {
    return new RequestFollowAuthor(repository);
  }
}
