/*
 * Supplies RequestResetParseBook instances through a single BookRepository provider. get() fetches
 * the repository from the provider on every call and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestResetParseBook_Factory implements Factory<RequestResetParseBook> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestResetParseBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestResetParseBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestResetParseBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestResetParseBook_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a factory.
   */
  public static RequestResetParseBook newInstance(BookRepository repository) {
    return new RequestResetParseBook(repository);
  }
}
