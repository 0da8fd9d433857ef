/*
 * Creates RequestSearchUserFollowedVideos use cases from a stored VideoRepository provider. get
 * asks the provider for a repository on every call and passes it to newInstance, which always
 * constructs a new use case. create is a static equivalent of the constructor and only wraps the
 * provider.
 */
package com.tornevia.android.bookbox.search.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchUserFollowedVideos_Factory implements Factory<RequestSearchUserFollowedVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestSearchUserFollowedVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchUserFollowedVideos get() {
    // The repository is resolved at call time, so two calls may receive the same repository or
    // different ones, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchUserFollowedVideos_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestSearchUserFollowedVideos_Factory(repositoryProvider);
  }

  public static RequestSearchUserFollowedVideos newInstance(VideoRepository repository) {
    return new RequestSearchUserFollowedVideos(repository);
  }
}
