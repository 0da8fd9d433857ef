/*
 * Creates GetTagBooks use cases, each wrapping the BookRepository that the stored provider yields
 * at call time.
 */
package com.tornevia.android.bookbox.tagbooks.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagBooks_Factory implements Factory<GetTagBooks> {
  private final Provider<BookRepository> repositoryProvider;

  public GetTagBooks_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTagBooks get() {
    // The repository is fetched on every get(), so whether instances share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetTagBooks_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetTagBooks_Factory(repositoryProvider);
  }

  public static GetTagBooks newInstance(BookRepository repository) {
    return new GetTagBooks(repository);
  }
}
