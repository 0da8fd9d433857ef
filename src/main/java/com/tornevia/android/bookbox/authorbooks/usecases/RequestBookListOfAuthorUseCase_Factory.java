/*
 * Supplies RequestBookListOfAuthorUseCase to Dagger: create wraps a BookRepository provider in a
 * factory, and each get() pulls a repository and passes it to newInstance.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookListOfAuthorUseCase_Factory implements Factory<RequestBookListOfAuthorUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookListOfAuthorUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookListOfAuthorUseCase get() {
    // Builds a new use case on every call, so a caller that wants one shared object must keep the
    // returned value itself.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookListOfAuthorUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookListOfAuthorUseCase_Factory(repositoryProvider);
  }

  public static RequestBookListOfAuthorUseCase newInstance(BookRepository repository) {
    return new RequestBookListOfAuthorUseCase(repository);
  }
}
