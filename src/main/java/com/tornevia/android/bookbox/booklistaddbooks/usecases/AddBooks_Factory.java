/*
 * Creates AddBooks use cases, each wrapping a BooklistRepository taken from the stored provider at
 * the moment get is called.
 */
package com.tornevia.android.bookbox.booklistaddbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBooks_Factory implements Factory<AddBooks> {
  private final Provider<BooklistRepository> repositoryProvider;

  public AddBooks_Factory(Provider<BooklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBooks get() {
    // A new AddBooks is built on every call; whether successive instances share one repository
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddBooks_Factory create(Provider<BooklistRepository> repositoryProvider) {
    return new AddBooks_Factory(repositoryProvider);
  }

  public static AddBooks newInstance(BooklistRepository repository) {
    return new AddBooks(repository);
  }
}
