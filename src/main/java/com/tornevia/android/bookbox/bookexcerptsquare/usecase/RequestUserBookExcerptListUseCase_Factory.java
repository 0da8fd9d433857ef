/*
 * Builds RequestUserBookExcerptListUseCase objects for Dagger. get() fetches a
 * BookExcerptRepository from the stored Provider and passes it to newInstance, which calls the
 * constructor, so a new use case comes back on every call, and sharing of the repository depends
 * on the provider's scope.
 */
package com.tornevia.android.bookbox.bookexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserBookExcerptListUseCase_Factory implements Factory<RequestUserBookExcerptListUseCase> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public RequestUserBookExcerptListUseCase_Factory(
      Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserBookExcerptListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserBookExcerptListUseCase_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new RequestUserBookExcerptListUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely; useful when a repository instance is already in hand.
   */
  public static RequestUserBookExcerptListUseCase newInstance(BookExcerptRepository repository) {
    return new RequestUserBookExcerptListUseCase(repository);
  }
}
