/*
 * Builds GetBookStatusTimelineList use cases for Dagger from a BookRepository provider; each get()
 * call fetches the repository and constructs a new use case instance, so nothing is cached here.
 */
package com.tornevia.android.bookbox.statustimeline.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookStatusTimelineList_Factory implements Factory<GetBookStatusTimelineList> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBookStatusTimelineList_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookStatusTimelineList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookStatusTimelineList_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new GetBookStatusTimelineList_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider; get() goes through this same path.
   */
  public static GetBookStatusTimelineList newInstance(BookRepository repository) {
    return new GetBookStatusTimelineList(repository);
  }
}
