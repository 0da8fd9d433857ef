/*
 * Makes a GetBookExcerptSquareUseCase for Dagger each time get() runs. It asks the stored Provider
 * for a BookRepository and passes it to newInstance, so every call builds a new use case, while
 * the repository's lifetime is set by whatever binding backs the provider.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookExcerptSquareUseCase_Factory implements Factory<GetBookExcerptSquareUseCase> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookExcerptSquareUseCase_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookExcerptSquareUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() is called.
   */
  public static GetBookExcerptSquareUseCase_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookExcerptSquareUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller pass a repository directly, with no provider involved.
   */
  public static GetBookExcerptSquareUseCase newInstance(BookRepository repository) {
    return new GetBookExcerptSquareUseCase(repository);
  }
}
