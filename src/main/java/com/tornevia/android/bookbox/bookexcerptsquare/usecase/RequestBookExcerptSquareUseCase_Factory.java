/*
 * Creates RequestBookExcerptSquareUseCase objects on demand. Each get() call pulls a
 * BookRepository from the stored Provider and builds a new use case through newInstance, so
 * repeated calls share a repository only if the provider's binding is scoped.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookExcerptSquareUseCase_Factory implements Factory<RequestBookExcerptSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookExcerptSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookExcerptSquareUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wrapping the provider here defers all repository lookups to get().
   */
  public static RequestBookExcerptSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookExcerptSquareUseCase_Factory(repositoryProvider);
  }

  public static RequestBookExcerptSquareUseCase newInstance(BookRepository repository) {
    return new RequestBookExcerptSquareUseCase(repository);
  }
}
