/*
 * Creates the videolist package's RequestVideos use cases for Dagger from a VideolistRepository
 * provider. create builds the factory, and newInstance calls the constructor directly with a
 * repository.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideos_Factory implements Factory<RequestVideos> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideos_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideos get() {
    // Each get resolves the repository again and wraps it in a new RequestVideos.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideos_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideos_Factory(repositoryProvider);
  }

  public static RequestVideos newInstance(VideolistRepository repository) {
    return new RequestVideos(repository);
  }
}
