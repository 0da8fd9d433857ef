/*
 * Creates GetUserFollowedVideos use cases for Dagger from one VideoRepository provider. get
 * resolves the repository on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.tornevia.android.bookbox.videohome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowedVideos_Factory implements Factory<GetUserFollowedVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetUserFollowedVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFollowedVideos get() {
    // Every call builds a new use case. Whether calls share one repository depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserFollowedVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetUserFollowedVideos_Factory(repositoryProvider);
  }

  public static GetUserFollowedVideos newInstance(VideoRepository repository) {
    return new GetUserFollowedVideos(repository);
  }
}
