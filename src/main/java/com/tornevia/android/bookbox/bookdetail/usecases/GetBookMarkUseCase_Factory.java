/*
 * Supplies GetBookMarkUseCase instances to Dagger. Each one is created in newInstance from the
 * BookRepository that the held provider returns when get() is invoked.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetBookMarkUseCase_Factory implements Factory<GetBookMarkUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookMarkUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookMarkUseCase get() {
    // The repository is resolved again on every call, so each get() yields a new use case object
    // wrapping whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookMarkUseCase_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetBookMarkUseCase_Factory(repositoryProvider);
  }

  public static GetBookMarkUseCase newInstance(BookRepository repository) {
    return new GetBookMarkUseCase(repository);
  }
}
