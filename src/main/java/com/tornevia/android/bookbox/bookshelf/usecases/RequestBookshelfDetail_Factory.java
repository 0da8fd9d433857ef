/*
 * Builds RequestBookshelfDetail objects through Dagger's Factory interface. The factory stores a
 * BookshelfRepository provider when it is constructed or created. On each get() it resolves a
 * repository from that provider and passes it to newInstance, which returns a new
 * RequestBookshelfDetail built around that repository.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookshelfDetail_Factory implements Factory<RequestBookshelfDetail> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public RequestBookshelfDetail_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookshelfDetail get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookshelfDetail_Factory create(
      Provider<BookshelfRepository> repositoryProvider) {
    return new RequestBookshelfDetail_Factory(repositoryProvider);
  }

  public static RequestBookshelfDetail newInstance(BookshelfRepository repository) {
    return new RequestBookshelfDetail(repository);
  }
}
