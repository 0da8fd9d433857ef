/*
 * Creates GetUserTagVideos use cases for Dagger, each backed by a VideoRepository read from the
 * stored provider when get() runs. create() only wraps the provider. newInstance() builds a use
 * case from a repository the caller already holds.
 */
package com.tornevia.android.bookbox.usertagvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTagVideos_Factory implements Factory<GetUserTagVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetUserTagVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserTagVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserTagVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetUserTagVideos_Factory(repositoryProvider);
  }

  public static GetUserTagVideos newInstance(VideoRepository repository) {
    return new GetUserTagVideos(repository);
  }
}
