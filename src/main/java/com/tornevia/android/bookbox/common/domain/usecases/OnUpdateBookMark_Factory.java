/*
 * Supplies OnUpdateBookMark objects: the factory keeps a provider of BookRepository, and get()
 * takes a repository from it and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUpdateBookMark_Factory implements Factory<OnUpdateBookMark> {
  private final Provider<BookRepository> repositoryProvider;

  public OnUpdateBookMark_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnUpdateBookMark get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the given provider, so no repository is requested until get() runs.
   */
  public static OnUpdateBookMark_Factory create(Provider<BookRepository> repositoryProvider) {
    return new OnUpdateBookMark_Factory(repositoryProvider);
  }

  public static OnUpdateBookMark newInstance(BookRepository repository) {
    return new OnUpdateBookMark(repository);
  }
}
