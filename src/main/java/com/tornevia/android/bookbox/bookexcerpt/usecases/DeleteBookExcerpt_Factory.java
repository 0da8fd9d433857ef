/*
 * Builds DeleteBookExcerpt use cases for Dagger from a Provider of BookExcerptRepository. The
 * provider is stored when the factory is built, and on each get call one repository is taken from
 * it and handed to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.bookexcerpt.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBookExcerpt_Factory implements Factory<DeleteBookExcerpt> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public DeleteBookExcerpt_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookExcerpt get() {
    // A new DeleteBookExcerpt is made per call, with the repository resolved at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBookExcerpt_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new DeleteBookExcerpt_Factory(repositoryProvider);
  }

  public static DeleteBookExcerpt newInstance(BookExcerptRepository repository) {
    return new DeleteBookExcerpt(repository);
  }
}
