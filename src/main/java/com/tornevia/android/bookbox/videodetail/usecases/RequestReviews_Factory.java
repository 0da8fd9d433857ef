/*
 * Builds RequestReviews use cases for Dagger by pulling a VideoReviewRepository from the stored
 * Provider on each get call and passing it to newInstance, which calls the RequestReviews
 * constructor.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestReviews_Factory implements Factory<RequestReviews> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public RequestReviews_Factory(Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestReviews get() {
    // Each call makes a new RequestReviews, but the repository comes from the provider, so its
    // lifetime is set by that provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static RequestReviews_Factory create(Provider<VideoReviewRepository> repositoryProvider) {
    return new RequestReviews_Factory(repositoryProvider);
  }

  public static RequestReviews newInstance(VideoReviewRepository repository) {
    return new RequestReviews(repository);
  }
}
