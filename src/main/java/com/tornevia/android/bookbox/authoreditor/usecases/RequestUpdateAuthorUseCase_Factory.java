/*
 * Produces RequestUpdateAuthorUseCase objects, the type AuthorEditorViewModel_Factory takes as its
 * update dependency. Each get() fetches a BookRepository and forwards it to newInstance.
 */
package com.tornevia.android.bookbox.authoreditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateAuthorUseCase_Factory implements Factory<RequestUpdateAuthorUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUpdateAuthorUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateAuthorUseCase get() {
    // Constructs a new use case on every call; only the repository's lifetime depends on how
    // BookRepository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateAuthorUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUpdateAuthorUseCase_Factory(repositoryProvider);
  }

  public static RequestUpdateAuthorUseCase newInstance(BookRepository repository) {
    return new RequestUpdateAuthorUseCase(repository);
  }
}
