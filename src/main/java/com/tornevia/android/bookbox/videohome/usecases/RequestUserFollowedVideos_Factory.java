/*
 * Creates RequestUserFollowedVideos use cases for Dagger from one VideoRepository provider. get
 * resolves the repository each time and passes it to newInstance, which invokes the constructor
 * without null checks.
 */
package com.tornevia.android.bookbox.videohome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserFollowedVideos_Factory implements Factory<RequestUserFollowedVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUserFollowedVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserFollowedVideos get() {
    // A new use case object is built on every call. Whether the repository is shared between calls
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserFollowedVideos_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUserFollowedVideos_Factory(repositoryProvider);
  }

  public static RequestUserFollowedVideos newInstance(VideoRepository repository) {
    return new RequestUserFollowedVideos(repository);
  }
}
