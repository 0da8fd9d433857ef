/*
 * Supplies RequestReadingTimeList to Dagger by holding a BookRepository provider; get() resolves
 * the provider and hands the repository to newInstance, which calls the use case constructor.
 */
package com.tornevia.android.bookbox.readingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestReadingTimeList_Factory implements Factory<RequestReadingTimeList> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestReadingTimeList_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestReadingTimeList get() {
    // No caching: each call yields a new use case, and repeated calls may receive distinct
    // repositories if the provider is unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestReadingTimeList_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestReadingTimeList_Factory(repositoryProvider);
  }

  public static RequestReadingTimeList newInstance(BookRepository repository) {
    return new RequestReadingTimeList(repository);
  }
}
