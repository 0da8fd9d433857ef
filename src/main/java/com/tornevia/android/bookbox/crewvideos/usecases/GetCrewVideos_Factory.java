/*
 * Builds GetCrewVideos use cases for Dagger. Each get call asks the stored VideoRepository
 * provider for an instance and passes it to the constructor through newInstance. The public
 * constructor and create both just wrap a given provider.
 */
package com.tornevia.android.bookbox.crewvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCrewVideos_Factory implements Factory<GetCrewVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetCrewVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCrewVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCrewVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetCrewVideos_Factory(repositoryProvider);
  }

  public static GetCrewVideos newInstance(VideoRepository repository) {
    return new GetCrewVideos(repository);
  }
}
