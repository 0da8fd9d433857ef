/*
 * Supplies GetUserVideoReviewList objects to Dagger from a VideoReviewRepository provider. create
 * and the constructor only store the provider. get resolves it on each call and passes the
 * repository to newInstance, which constructs a new use case every time.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserVideoReviewList_Factory implements Factory<GetUserVideoReviewList> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public GetUserVideoReviewList_Factory(Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserVideoReviewList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserVideoReviewList_Factory create(
      Provider<VideoReviewRepository> repositoryProvider) {
    return new GetUserVideoReviewList_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, skipping the provider.
   */
  public static GetUserVideoReviewList newInstance(VideoReviewRepository repository) {
    return new GetUserVideoReviewList(repository);
  }
}
