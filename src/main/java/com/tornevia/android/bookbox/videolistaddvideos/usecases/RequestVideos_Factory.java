/*
 * Creates RequestVideos for the videolistaddvideos package, a class separate from the videolist
 * one with the same simple name, backed by a VideoRepository provider instead of a
 * VideolistRepository.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideos_Factory implements Factory<RequestVideos> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideos_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideos get() {
    // The provider is resolved on each call, and a new use case is built every time.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideos_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestVideos_Factory(repositoryProvider);
  }

  public static RequestVideos newInstance(VideoRepository repository) {
    return new RequestVideos(repository);
  }
}
