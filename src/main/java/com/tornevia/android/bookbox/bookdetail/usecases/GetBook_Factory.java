/*
 * Creates GetBook use cases on demand from a BookRepository provider. Construction and create only
 * capture the provider. A repository is obtained at each get call rather than up front, and
 * newInstance performs the actual construction.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBook_Factory implements Factory<GetBook> {
  private final Provider<BookRepository> repositoryProvider;

  public GetBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new GetBook_Factory(repositoryProvider);
  }

  public static GetBook newInstance(BookRepository repository) {
    return new GetBook(repository);
  }
}
