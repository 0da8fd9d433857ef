/*
 * Creates DeleteBook use cases backed by a BookRepository. The factory stores only the provider;
 * each get call fetches a repository from it and constructs a fresh DeleteBook. The newInstance
 * method is the direct path for callers that already have a repository in hand.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBook_Factory implements Factory<DeleteBook> {
  private final Provider<BookRepository> repositoryProvider;

  public DeleteBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new DeleteBook_Factory(repositoryProvider);
  }

  public static DeleteBook newInstance(BookRepository repository) {
    return new DeleteBook(repository);
  }
}
