/*
 * Creates DeleteVideos use cases for Dagger from one VideolistRepository provider. Callers holding
 * a repository can use newInstance directly, and get goes through the same path.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideos_Factory implements Factory<DeleteVideos> {
  private final Provider<VideolistRepository> repositoryProvider;

  public DeleteVideos_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideos get() {
    // Each call builds a new DeleteVideos around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideos_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new DeleteVideos_Factory(repositoryProvider);
  }

  public static DeleteVideos newInstance(VideolistRepository repository) {
    return new DeleteVideos(repository);
  }
}
