/*
 * Builds GetSeriesOfVideoUseCase objects from a stored VideoRepository provider: each get() call
 * asks that provider for a repository and passes it to newInstance, which calls the use case
 * constructor, so every call returns a new use case.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesOfVideoUseCase_Factory implements Factory<GetSeriesOfVideoUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetSeriesOfVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeriesOfVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSeriesOfVideoUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetSeriesOfVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the use case without any
   * provider.
   */
  public static GetSeriesOfVideoUseCase newInstance(VideoRepository repository) {
    return new GetSeriesOfVideoUseCase(repository);
  }
}
