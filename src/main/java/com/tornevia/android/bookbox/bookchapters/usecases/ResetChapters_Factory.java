/*
 * Supplies ResetChapters objects to Dagger. On every call, get() fetches a BookRepository from the
 * provider given at construction and builds a new ResetChapters with it.
 */
package com.tornevia.android.bookbox.bookchapters.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetChapters_Factory implements Factory<ResetChapters> {
  private final Provider<BookRepository> repositoryProvider;

  public ResetChapters_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetChapters get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor; it stores the provider unresolved.
   */
  public static ResetChapters_Factory create(Provider<BookRepository> repositoryProvider) {
    return new ResetChapters_Factory(repositoryProvider);
  }

  public static ResetChapters newInstance(BookRepository repository) {
    return new ResetChapters(repository);
  }
}
