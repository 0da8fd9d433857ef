/*
 * Supplies RequestUserVideoReviewList objects to Dagger from a VideoReviewRepository provider.
 * create and the constructor only store the provider. get resolves it on each call and passes the
 * repository to newInstance, which constructs a new use case every time.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserVideoReviewList_Factory implements Factory<RequestUserVideoReviewList> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public RequestUserVideoReviewList_Factory(Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserVideoReviewList get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserVideoReviewList_Factory create(
      Provider<VideoReviewRepository> repositoryProvider) {
    return new RequestUserVideoReviewList_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, skipping the stored provider entirely.
   */
  public static RequestUserVideoReviewList newInstance(VideoReviewRepository repository) {
    return new RequestUserVideoReviewList(repository);
  }
}
