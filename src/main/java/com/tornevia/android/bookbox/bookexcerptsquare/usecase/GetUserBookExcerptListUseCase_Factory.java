/*
 * Supplies GetUserBookExcerptListUseCase objects to Dagger. get() resolves the stored Provider
 * into a BookExcerptRepository and hands it to newInstance, so each call constructs a fresh use
 * case around whatever repository instance the provider returns at that moment.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBookExcerptListUseCase_Factory implements Factory<GetUserBookExcerptListUseCase> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public GetUserBookExcerptListUseCase_Factory(
      Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBookExcerptListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so creating the factory fetches no repository.
   */
  public static GetUserBookExcerptListUseCase_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new GetUserBookExcerptListUseCase_Factory(repositoryProvider);
  }

  public static GetUserBookExcerptListUseCase newInstance(BookExcerptRepository repository) {
    return new GetUserBookExcerptListUseCase(repository);
  }
}
