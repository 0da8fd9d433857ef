/*
 * Produces RequestVideolistWithVideo use cases for Dagger from a VideolistRepository provider,
 * resolving it inside get and delegating construction to newInstance.
 */
package com.tornevia.android.bookbox.videovideolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideolistWithVideo_Factory implements Factory<RequestVideolistWithVideo> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideolistWithVideo_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case per call; whether the repository is shared depends on its own binding.
   */
  @Override
  public RequestVideolistWithVideo get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideolistWithVideo_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideolistWithVideo_Factory(repositoryProvider);
  }

  /**
   * Serves as the single construction path for both get and external callers.
   */
  public static RequestVideolistWithVideo newInstance(VideolistRepository repository) {
    return new RequestVideolistWithVideo(repository);
  }
}
