/*
 * Supplies UpdateBookExcerpt use cases to Dagger: get() resolves the repository provider and hands
 * the result to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookExcerpt_Factory implements Factory<UpdateBookExcerpt> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public UpdateBookExcerpt_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBookExcerpt get() {
    // Each get() makes a new instance; whether the repository behind it is shared depends on how
    // that repository is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBookExcerpt_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new UpdateBookExcerpt_Factory(repositoryProvider);
  }

  public static UpdateBookExcerpt newInstance(BookExcerptRepository repository) {
    return new UpdateBookExcerpt(repository);
  }
}
