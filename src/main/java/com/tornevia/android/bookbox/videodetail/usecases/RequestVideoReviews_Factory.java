/*
 * Builds RequestVideoReviews objects: a VideoReviewRepository provider is stored once, then each
 * get() call resolves it and passes the repository through newInstance to the RequestVideoReviews
 * constructor.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoReviews_Factory implements Factory<RequestVideoReviews> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public RequestVideoReviews_Factory(Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoReviews get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same single argument; nothing is resolved until
   * get() is called.
   */
  public static RequestVideoReviews_Factory create(
      Provider<VideoReviewRepository> repositoryProvider) {
    return new RequestVideoReviews_Factory(repositoryProvider);
  }

  public static RequestVideoReviews newInstance(VideoReviewRepository repository) {
    return new RequestVideoReviews(repository);
  }
}
