/*
 * Supplies RequestChapters objects to Dagger by resolving the stored BookRepository provider
 * inside get() and passing the result to newInstance. The factory keeps no instance, so each get()
 * returns a new object.
 */
package com.tornevia.android.bookbox.bookchapters.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestChapters_Factory implements Factory<RequestChapters> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestChapters_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestChapters get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestChapters_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestChapters_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider entirely.
   */
  public static RequestChapters newInstance(BookRepository repository) {
    return new RequestChapters(repository);
  }
}
