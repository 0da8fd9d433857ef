/*
 * Creates AddVideos use cases for Dagger. The factory holds only the VideolistRepository provider.
 * Each get() resolves that provider and hands the repository to newInstance, which constructs a
 * fresh AddVideos, so every call returns a new object.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVideos_Factory implements Factory<AddVideos> {
  private final Provider<VideolistRepository> repositoryProvider;

  public AddVideos_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddVideos get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddVideos_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new AddVideos_Factory(repositoryProvider);
  }

  public static AddVideos newInstance(VideolistRepository repository) {
    return new AddVideos(repository);
  }
}
