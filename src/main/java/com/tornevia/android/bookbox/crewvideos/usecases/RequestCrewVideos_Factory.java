/*
 * Builds RequestCrewVideos use cases for Dagger by taking one VideoRepository from the stored
 * provider on each get call.
 */
package com.tornevia.android.bookbox.crewvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCrewVideos_Factory implements Factory<RequestCrewVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestCrewVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestCrewVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCrewVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestCrewVideos_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without going
   * through a provider.
   */
  public static RequestCrewVideos newInstance(VideoRepository repository) {
    return new RequestCrewVideos(repository);
  }
}
