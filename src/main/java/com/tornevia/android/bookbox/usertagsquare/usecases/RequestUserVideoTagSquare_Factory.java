/*
 * Builds RequestUserVideoTagSquare objects for a Dagger graph. The factory keeps a Provider of
 * VideoRepository, and each get() asks it for a repository at call time and passes that repository
 * to newInstance, which calls the constructor. Every get() therefore returns a new object. create
 * only wraps a provider.
 */
package com.tornevia.android.bookbox.usertagsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserVideoTagSquare_Factory implements Factory<RequestUserVideoTagSquare> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUserVideoTagSquare_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserVideoTagSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserVideoTagSquare_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUserVideoTagSquare_Factory(repositoryProvider);
  }

  public static RequestUserVideoTagSquare newInstance(VideoRepository repository) {
    return new RequestUserVideoTagSquare(repository);
  }
}
