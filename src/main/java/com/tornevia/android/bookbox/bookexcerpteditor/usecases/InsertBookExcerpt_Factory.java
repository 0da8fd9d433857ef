/*
 * Builds InsertBookExcerpt use cases for Dagger by taking a BookExcerptRepository from its
 * provider and passing it to newInstance, the only place the constructor is called.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertBookExcerpt_Factory implements Factory<InsertBookExcerpt> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public InsertBookExcerpt_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertBookExcerpt get() {
    // The provider is asked again on every get() and nothing is cached here, so each call returns
    // a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static InsertBookExcerpt_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new InsertBookExcerpt_Factory(repositoryProvider);
  }

  public static InsertBookExcerpt newInstance(BookExcerptRepository repository) {
    return new InsertBookExcerpt(repository);
  }
}
