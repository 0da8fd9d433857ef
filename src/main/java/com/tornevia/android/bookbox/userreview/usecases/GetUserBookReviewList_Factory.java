/*
 * Supplies GetUserBookReviewList objects to Dagger from a BookReviewRepository provider. create
 * and the constructor only store the provider. get resolves it on each call and passes the
 * repository to newInstance, which constructs a new use case every time.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBookReviewList_Factory implements Factory<GetUserBookReviewList> {
  private final Provider<BookReviewRepository> repositoryProvider;

  public GetUserBookReviewList_Factory(Provider<BookReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBookReviewList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserBookReviewList_Factory create(
      Provider<BookReviewRepository> repositoryProvider) {
    return new GetUserBookReviewList_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, skipping the provider.
   */
  public static GetUserBookReviewList newInstance(BookReviewRepository repository) {
    return new GetUserBookReviewList(repository);
  }
}
