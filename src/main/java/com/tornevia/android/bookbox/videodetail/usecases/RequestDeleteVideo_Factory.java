/*
 * Builds RequestDeleteVideo use cases for Dagger: the factory keeps a Provider of VideoRepository,
 * and each get call asks that provider for a repository and hands it to newInstance, which
 * constructs the use case.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeleteVideo_Factory implements Factory<RequestDeleteVideo> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestDeleteVideo_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteVideo get() {
    // The repository is resolved on every call rather than once in the constructor, so whether
    // calls share a repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteVideo_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestDeleteVideo_Factory(repositoryProvider);
  }

  public static RequestDeleteVideo newInstance(VideoRepository repository) {
    return new RequestDeleteVideo(repository);
  }
}
