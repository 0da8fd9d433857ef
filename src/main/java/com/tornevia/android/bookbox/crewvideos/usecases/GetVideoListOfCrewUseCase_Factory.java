/*
 * Supplies GetVideoListOfCrewUseCase instances to Dagger: get() pulls a VideoRepository from the
 * stored provider and hands it to newInstance, which calls the use case constructor.
 */
package com.tornevia.android.bookbox.crewvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoListOfCrewUseCase_Factory implements Factory<GetVideoListOfCrewUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoListOfCrewUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoListOfCrewUseCase get() {
    // Each call asks the provider again and builds a fresh use case, so this factory never caches
    // an instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoListOfCrewUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetVideoListOfCrewUseCase_Factory(repositoryProvider);
  }

  public static GetVideoListOfCrewUseCase newInstance(VideoRepository repository) {
    return new GetVideoListOfCrewUseCase(repository);
  }
}
