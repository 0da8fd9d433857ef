/*
 * Builds GetBookshelf objects through Dagger's Factory interface from a stored BookshelfRepository
 * provider. Each get() fetches a repository from that provider and calls newInstance, which wraps
 * it in a new GetBookshelf. newInstance can also be used directly when a repository is already
 * available.
 */
package com.tornevia.android.bookbox.bookshelf.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookshelf_Factory implements Factory<GetBookshelf> {
  private final Provider<BookshelfRepository> repositoryProvider;

  public GetBookshelf_Factory(Provider<BookshelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookshelf get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookshelf_Factory create(Provider<BookshelfRepository> repositoryProvider) {
    return new GetBookshelf_Factory(repositoryProvider);
  }

  public static GetBookshelf newInstance(BookshelfRepository repository) {
    return new GetBookshelf(repository);
  }
}
