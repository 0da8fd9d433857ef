/*
 * Supplies GetReadingTimeList to Dagger: create() wraps a BookRepository provider in a new
 * factory, and get() resolves it and constructs the use case through newInstance.
 */
package com.tornevia.android.bookbox.readingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReadingTimeList_Factory implements Factory<GetReadingTimeList> {
  private final Provider<BookRepository> repositoryProvider;

  public GetReadingTimeList_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReadingTimeList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReadingTimeList_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetReadingTimeList_Factory(repositoryProvider);
  }

  /**
   * Also usable directly when a repository is already at hand, bypassing the provider.
   */
  public static GetReadingTimeList newInstance(BookRepository repository) {
    return new GetReadingTimeList(repository);
  }
}
