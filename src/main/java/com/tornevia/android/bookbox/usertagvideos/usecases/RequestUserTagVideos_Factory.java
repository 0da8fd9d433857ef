/*
 * Supplies RequestUserTagVideos use cases for Dagger. The stored VideoRepository provider is read
 * on every get(), and its result is passed to newInstance. create() simply wraps a provider in a
 * new factory without resolving anything.
 */
package com.tornevia.android.bookbox.usertagvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserTagVideos_Factory implements Factory<RequestUserTagVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUserTagVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserTagVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserTagVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestUserTagVideos_Factory(repositoryProvider);
  }

  public static RequestUserTagVideos newInstance(VideoRepository repository) {
    return new RequestUserTagVideos(repository);
  }
}
