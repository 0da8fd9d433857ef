/*
 * Builds RequestDeleteBook objects for Dagger by holding a Provider of BookRepository and, on each
 * get call, taking one repository from it and passing it to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteBook_Factory implements Factory<RequestDeleteBook> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestDeleteBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteBook get() {
    // Each call makes a new RequestDeleteBook, and the repository is resolved at that moment
    // rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestDeleteBook_Factory(repositoryProvider);
  }

  public static RequestDeleteBook newInstance(BookRepository repository) {
    return new RequestDeleteBook(repository);
  }
}
