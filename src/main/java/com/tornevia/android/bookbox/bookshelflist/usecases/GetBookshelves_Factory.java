/*
 * Creates GetBookshelves use cases from a BookshelfRepository provider. create() stores the
 * provider without resolving it, and get() resolves it on each call and passes it to newInstance.
 */
package com.tornevia.android.bookbox.bookshelflist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookshelves_Factory implements Factory<GetBookshelves> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public GetBookshelves_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookshelves get() {
    // Each call builds a new GetBookshelves; whether callers share one repository depends on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookshelves_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new GetBookshelves_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a repository construct the use case without a provider.
   */
  public static GetBookshelves newInstance(BookshelfRepository repository) {
    return new GetBookshelves(repository);
  }
}
