/*
 * Supplies RequestAuthor objects to Dagger. Each get() call resolves the BookRepository provider
 * again and constructs a fresh RequestAuthor around it, so this class holds only the provider.
 */
package com.tornevia.android.bookbox.authorbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAuthor_Factory implements Factory<RequestAuthor> {
  /**
   * Resolved lazily, once per get() call, not at construction.
   */
  private final Provider<BookRepository> repositoryProvider;

  public RequestAuthor_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAuthor get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestAuthor_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestAuthor_Factory(repositoryProvider);
  }

  public static RequestAuthor newInstance(BookRepository repository) {
    return new RequestAuthor(repository);
  }
}
