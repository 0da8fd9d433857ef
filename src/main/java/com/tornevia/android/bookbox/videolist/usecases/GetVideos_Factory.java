/*
 * Creates GetVideos use cases for Dagger from a VideolistRepository provider. create wraps the
 * provider, and newInstance builds the use case from a repository already resolved.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideos_Factory implements Factory<GetVideos> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetVideos_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideos get() {
    // The provider is queried afresh on each call, so each get returns a new GetVideos.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideos_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new GetVideos_Factory(repositoryProvider);
  }

  public static GetVideos newInstance(VideolistRepository repository) {
    return new GetVideos(repository);
  }
}
