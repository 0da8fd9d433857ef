/*
 * Builds GetFollowedBooks instances for Dagger: the factory holds a BookRepository provider from
 * construction, and each get call asks it for a repository and passes that to the GetFollowedBooks
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.bookhome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowedBooks_Factory implements Factory<GetFollowedBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetFollowedBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFollowedBooks get() {
    // Each call resolves the provider again and constructs a new GetFollowedBooks.
    return newInstance(repositoryProvider.get());
  }

  public static GetFollowedBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetFollowedBooks_Factory(repositoryProvider);
  }

  public static GetFollowedBooks newInstance(BookRepository repository) {
    return new GetFollowedBooks(repository);
  }
}
