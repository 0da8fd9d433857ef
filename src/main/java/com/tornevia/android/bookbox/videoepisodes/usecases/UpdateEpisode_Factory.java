/*
 * Builds UpdateEpisode objects on demand for Dagger. Each get call pulls a VideoRepository from
 * the held provider and passes it to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.videoepisodes.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEpisode_Factory implements Factory<UpdateEpisode> {
  private final Provider<VideoRepository> repositoryProvider;

  public UpdateEpisode_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateEpisode get() {
    // The repository is fetched on every call rather than cached, so whether it is shared depends
    // only on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateEpisode_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new UpdateEpisode_Factory(repositoryProvider);
  }

  public static UpdateEpisode newInstance(VideoRepository repository) {
    return new UpdateEpisode(repository);
  }
}
