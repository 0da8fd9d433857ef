/*
 * Builds FollowConflictBook instances for dependency injection from a BookRepository and a
 * BooklistRepository, each reached through a Provider that is stored at construction and read only
 * when an instance is requested.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowConflictBook_Factory implements Factory<FollowConflictBook> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<BooklistRepository> booklistRepositoryProvider;

  public FollowConflictBook_Factory(Provider<BookRepository> repositoryProvider,
      Provider<BooklistRepository> booklistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.booklistRepositoryProvider = booklistRepositoryProvider;
  }

  @Override
  public FollowConflictBook get() {
    // Both Providers are read on every call, in field order, and a new FollowConflictBook is
    // constructed each time, so any reuse depends on the Providers themselves.
    return newInstance(repositoryProvider.get(), booklistRepositoryProvider.get());
  }

  public static FollowConflictBook_Factory create(Provider<BookRepository> repositoryProvider,
      Provider<BooklistRepository> booklistRepositoryProvider) {
    return new FollowConflictBook_Factory(repositoryProvider, booklistRepositoryProvider);
  }

  // Static route for callers that already hold both repositories and do not need the Providers.
  public static FollowConflictBook newInstance(BookRepository repository,
      BooklistRepository booklistRepository) {
    return new FollowConflictBook(repository, booklistRepository);
  }
}
