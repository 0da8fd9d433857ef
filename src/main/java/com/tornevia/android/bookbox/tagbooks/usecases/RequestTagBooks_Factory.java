/*
 * Creates RequestTagBooks use cases around a BookRepository taken from the stored provider.
 */
package com.tornevia.android.bookbox.tagbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTagBooks_Factory implements Factory<RequestTagBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestTagBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTagBooks get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestTagBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    // Only stores the provider, and no repository is requested until get() is called.
    return new RequestTagBooks_Factory(repositoryProvider);
  }

  public static RequestTagBooks newInstance(BookRepository repository) {
    // A direct construction path that skips the provider, for callers that already hold a
    // repository.
    return new RequestTagBooks(repository);
  }
}
