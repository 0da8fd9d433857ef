/*
 * Creates SaveBook use cases from a BookRepository provider. get() pulls one repository per call
 * and hands it to newInstance, so each call yields a new SaveBook.
 */
package com.tornevia.android.bookbox.bookeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBook_Factory implements Factory<SaveBook> {
  private final Provider<BookRepository> repositoryProvider;

  public SaveBook_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBook get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveBook_Factory create(Provider<BookRepository> repositoryProvider) {
    return new SaveBook_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static SaveBook newInstance(BookRepository repository) {
    return new SaveBook(repository);
  }
}
