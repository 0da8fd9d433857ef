/*
 * Builds RequestSearchVideos objects for Dagger from a VideoRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance.
 */
package com.tornevia.android.bookbox.search.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchVideos_Factory implements Factory<RequestSearchVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestSearchVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchVideos_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestSearchVideos_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so each call, including each get, returns a new use case
   * object.
   */
  public static RequestSearchVideos newInstance(VideoRepository repository) {
    return new RequestSearchVideos(repository);
  }
}
