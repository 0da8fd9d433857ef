/*
 * Supplies GetBooksFromBooklist use cases to Dagger using one BooklistRepository provider. create
 * stores the provider, and get pulls a repository and passes it to newInstance, which constructs
 * the use case. A new use case comes from each get; whether the repository is the same instance
 * each time depends on the provider.
 */
package com.tornevia.android.bookbox.booklist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBooksFromBooklist_Factory implements Factory<GetBooksFromBooklist> {
  private final Provider<BooklistRepository> repositoryProvider;

  public GetBooksFromBooklist_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBooksFromBooklist get() {
    // The provider is consulted here rather than at construction time.
    return newInstance(repositoryProvider.get());
  }

  public static GetBooksFromBooklist_Factory create(
      Provider<BooklistRepository> repositoryProvider) {
    return new GetBooksFromBooklist_Factory(repositoryProvider);
  }

  public static GetBooksFromBooklist newInstance(BooklistRepository repository) {
    return new GetBooksFromBooklist(repository);
  }
}
