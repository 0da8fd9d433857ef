/*
 * Creates GetSeriesVideoListUseCase instances for Dagger from a VideoRepository provider. get()
 * requests a repository and hands it to newInstance, which calls the constructor. create builds
 * the factory around a given provider.
 */
package com.tornevia.android.bookbox.seriesdetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesVideoListUseCase_Factory implements Factory<GetSeriesVideoListUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetSeriesVideoListUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeriesVideoListUseCase get() {
    // A repository is requested on every call, so each new use case gets whatever the repository
    // binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetSeriesVideoListUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetSeriesVideoListUseCase_Factory(repositoryProvider);
  }

  public static GetSeriesVideoListUseCase newInstance(VideoRepository repository) {
    return new GetSeriesVideoListUseCase(repository);
  }
}
