/*
 * Creates AddBooks use cases from a BookshelfRepository provider. create() only stores the
 * provider, and get() resolves it on each call before handing the repository to newInstance.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBooks_Factory implements Factory<AddBooks> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public AddBooks_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBooks get() {
    // Each call constructs a new AddBooks; whether the repository instance is shared depends on
    // how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AddBooks_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new AddBooks_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds a repository.
   */
  public static AddBooks newInstance(BookshelfRepository repository) {
    return new AddBooks(repository);
  }
}
