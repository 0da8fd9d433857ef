/*
 * Produces RequestInsertAuthorUseCase objects, the type AuthorEditorViewModel_Factory takes as its
 * insert dependency. get() fetches a BookRepository and forwards it to newInstance.
 */
package com.tornevia.android.bookbox.authoreditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInsertAuthorUseCase_Factory implements Factory<RequestInsertAuthorUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestInsertAuthorUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestInsertAuthorUseCase get() {
    // Constructs a new use case on every call; only the repository's lifetime depends on how
    // BookRepository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestInsertAuthorUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestInsertAuthorUseCase_Factory(repositoryProvider);
  }

  public static RequestInsertAuthorUseCase newInstance(BookRepository repository) {
    return new RequestInsertAuthorUseCase(repository);
  }
}
