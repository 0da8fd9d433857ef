/*
 * Builds RequestBookSummarize objects for Dagger from a BookRepository provider.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookSummarize_Factory implements Factory<RequestBookSummarize> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookSummarize_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookSummarize get() {
    // The repository is resolved only inside get, not in the constructor, so the lookup happens at
    // each call. Every call returns a new RequestBookSummarize.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookSummarize_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookSummarize_Factory(repositoryProvider);
  }

  public static RequestBookSummarize newInstance(BookRepository repository) {
    return new RequestBookSummarize(repository);
  }
}
