/*
 * Supplies RequestUserMarkedVideoListUseCase objects for dependency injection, each built around a
 * VideoRepository taken from the stored Provider. The create and newInstance statics let the graph
 * build the factory, or build the use case from an existing repository, without going through
 * get().
 */
package com.tornevia.android.bookbox.videohome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserMarkedVideoListUseCase_Factory implements Factory<RequestUserMarkedVideoListUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public RequestUserMarkedVideoListUseCase_Factory(
      Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public RequestUserMarkedVideoListUseCase get() {
    // Every call returns a new use case, because newInstance always constructs one with new, even
    // when the repository provider gives back a shared object.
    return newInstance(videoRepositoryProvider.get());
  }

  public static RequestUserMarkedVideoListUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RequestUserMarkedVideoListUseCase_Factory(videoRepositoryProvider);
  }

  public static RequestUserMarkedVideoListUseCase newInstance(VideoRepository videoRepository) {
    return new RequestUserMarkedVideoListUseCase(videoRepository);
  }
}
