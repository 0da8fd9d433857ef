/*
 * Supplies RequestUserVideoReviewListUseCase objects to Dagger, resolving a VideoReviewRepository
 * from the stored provider and passing it to the constructor on each request.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserVideoReviewListUseCase_Factory implements Factory<RequestUserVideoReviewListUseCase> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public RequestUserVideoReviewListUseCase_Factory(
      Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserVideoReviewListUseCase get() {
    // A new use case is constructed on every call, while whether the repository is shared depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserVideoReviewListUseCase_Factory create(
      Provider<VideoReviewRepository> repositoryProvider) {
    return new RequestUserVideoReviewListUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider when a repository is already available.
   */
  public static RequestUserVideoReviewListUseCase newInstance(VideoReviewRepository repository) {
    return new RequestUserVideoReviewListUseCase(repository);
  }
}
