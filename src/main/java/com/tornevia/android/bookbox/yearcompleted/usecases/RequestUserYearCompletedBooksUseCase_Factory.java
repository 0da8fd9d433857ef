/*
 * Creates RequestUserYearCompletedBooksUseCase objects for Dagger. Each get call takes a
 * BookRepository from the held provider and hands it to the use case constructor through
 * newInstance.
 */
package com.tornevia.android.bookbox.yearcompleted.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserYearCompletedBooksUseCase_Factory implements Factory<RequestUserYearCompletedBooksUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestUserYearCompletedBooksUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserYearCompletedBooksUseCase get() {
    // A fresh use case is built on every call; only the repository provider decides whether the
    // repository itself is shared.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserYearCompletedBooksUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestUserYearCompletedBooksUseCase_Factory(repositoryProvider);
  }

  public static RequestUserYearCompletedBooksUseCase newInstance(BookRepository repository) {
    return new RequestUserYearCompletedBooksUseCase(repository);
  }
}
