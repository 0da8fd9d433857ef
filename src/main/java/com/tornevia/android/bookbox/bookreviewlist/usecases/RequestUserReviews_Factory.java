/*
 * Builds RequestUserReviews objects through Dagger's Factory interface. The constructor or
 * create() stores a BookReviewRepository provider. Each get() asks that provider for a repository
 * and passes it to newInstance, which calls the RequestUserReviews constructor, so every get()
 * yields a new object.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserReviews_Factory implements Factory<RequestUserReviews> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public RequestUserReviews_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserReviews get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserReviews_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new RequestUserReviews_Factory(repositoryProvider);
  }

  public static RequestUserReviews newInstance(BookReviewRepository repository) {
    return new RequestUserReviews(repository);
  }
}
