/*
 * Supplies RequestUserFollowedCrew use cases to the Dagger graph: create wraps a VideoRepository
 * provider, and get() asks that provider for a repository and passes it to newInstance.
 */
package com.tornevia.android.bookbox.userfollowed.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserFollowedCrew_Factory implements Factory<RequestUserFollowedCrew> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUserFollowedCrew_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserFollowedCrew get() {
    // Nothing is cached here, so each call builds a new use case, with whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserFollowedCrew_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUserFollowedCrew_Factory(repositoryProvider);
  }

  public static RequestUserFollowedCrew newInstance(VideoRepository repository) {
    return new RequestUserFollowedCrew(repository);
  }
}
