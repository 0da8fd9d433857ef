/*
 * Supplies RequestBookExcerpt objects to Dagger: the factory keeps a Provider for the excerpt
 * repository, and each get() call resolves a repository and hands it to newInstance, which calls
 * the use case constructor.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookExcerpt_Factory implements Factory<RequestBookExcerpt> {
  private final Provider<BookExcerptRepository> repositoryProvider;

  public RequestBookExcerpt_Factory(Provider<BookExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookExcerpt get() {
    // The repository is fetched again on every call, so whether two use cases share one repository
    // depends on what the provider returns, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookExcerpt_Factory create(
      Provider<BookExcerptRepository> repositoryProvider) {
    return new RequestBookExcerpt_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a ready repository without going through a Provider.
   */
  public static RequestBookExcerpt newInstance(BookExcerptRepository repository) {
    return new RequestBookExcerpt(repository);
  }
}
