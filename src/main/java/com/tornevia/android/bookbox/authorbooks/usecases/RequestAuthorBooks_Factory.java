/*
 * Supplies RequestAuthorBooks objects to Dagger. Each get() call pulls a BookRepository from the
 * stored provider and passes it to newInstance, which builds a new use case, so nothing is cached
 * here.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAuthorBooks_Factory implements Factory<RequestAuthorBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestAuthorBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAuthorBooks get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it; the lookup waits until get().
   */
  public static RequestAuthorBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestAuthorBooks_Factory(repositoryProvider);
  }

  public static RequestAuthorBooks newInstance(BookRepository repository) {
    return new RequestAuthorBooks(repository);
  }
}
