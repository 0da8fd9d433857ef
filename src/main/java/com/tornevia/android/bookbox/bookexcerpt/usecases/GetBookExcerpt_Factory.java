/*
 * Builds GetBookExcerpt use cases for Dagger from a Provider of BookExcerptRepository. On each get
 * call the factory takes one repository from the stored provider and passes it to the
 * GetBookExcerpt constructor through newInstance.
 */
package com.tornevia.android.bookbox.bookexcerpt.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookExcerpt_Factory implements Factory<GetBookExcerpt> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public GetBookExcerpt_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookExcerpt get() {
    // Every call returns a fresh use case and resolves the repository at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookExcerpt_Factory create(Provider<BookExcerptRepository> repositoryProvider) {
    return new GetBookExcerpt_Factory(repositoryProvider);
  }

  public static GetBookExcerpt newInstance(BookExcerptRepository repository) {
    return new GetBookExcerpt(repository);
  }
}
