/*
 * Supplies RequestReviews objects to Dagger: the factory keeps a Provider for the review
 * repository, and each get() call resolves a repository and passes it to newInstance, which calls
 * the use case constructor.
 */
package com.tornevia.android.bookbox.bookdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestReviews_Factory implements Factory<RequestReviews> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public RequestReviews_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestReviews get() {
    // The repository is looked up per call, so each new use case gets whatever instance the
    // provider gives at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestReviews_Factory create(Provider<BookReviewRepository> repositoryProvider) {
    return new RequestReviews_Factory(repositoryProvider);
  }

  public static RequestReviews newInstance(BookReviewRepository repository) {
    return new RequestReviews(repository);
  }
}
