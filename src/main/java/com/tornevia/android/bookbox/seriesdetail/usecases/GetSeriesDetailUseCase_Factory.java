/*
 * Creates GetSeriesDetailUseCase instances for Dagger from a VideoRepository provider. get()
 * requests a repository and hands it to newInstance, which calls the constructor. create builds
 * the factory around a given provider.
 */
package com.tornevia.android.bookbox.seriesdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesDetailUseCase_Factory implements Factory<GetSeriesDetailUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetSeriesDetailUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeriesDetailUseCase get() {
    // A repository is requested on each call, so each use case gets whatever the repository
    // binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetSeriesDetailUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetSeriesDetailUseCase_Factory(repositoryProvider);
  }

  public static GetSeriesDetailUseCase newInstance(VideoRepository repository) {
    return new GetSeriesDetailUseCase(repository);
  }
}
