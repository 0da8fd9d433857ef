/*
 * Builds RequestRecommendVideoListUseCase objects for Dagger. get() takes a VideoRepository from
 * the stored provider and passes it to newInstance, so every call constructs a separate use case.
 */
package com.tornevia.android.bookbox.videosquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRecommendVideoListUseCase_Factory implements Factory<RequestRecommendVideoListUseCase> {
  /**
   * This provider is read on each get(), so whether use cases share one repository depends on how
   * the provider is scoped.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public RequestRecommendVideoListUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRecommendVideoListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestRecommendVideoListUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestRecommendVideoListUseCase_Factory(repositoryProvider);
  }

  /**
   * This static path lets callers that already hold a repository build the use case without a
   * provider.
   */
  public static RequestRecommendVideoListUseCase newInstance(VideoRepository repository) {
    return new RequestRecommendVideoListUseCase(repository);
  }
}
