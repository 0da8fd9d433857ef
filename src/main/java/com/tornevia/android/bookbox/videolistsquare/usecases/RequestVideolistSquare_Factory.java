/*
 * Creates RequestVideolistSquare use cases for Dagger. The factory keeps one VideolistRepository
 * provider. Each get() resolves it and passes the result to newInstance, which constructs a new
 * RequestVideolistSquare. The static newInstance lets generated code build the use case directly
 * when the repository is already in hand.
 */
package com.tornevia.android.bookbox.videolistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideolistSquare_Factory implements Factory<RequestVideolistSquare> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideolistSquare_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideolistSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideolistSquare_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideolistSquare_Factory(repositoryProvider);
  }

  public static RequestVideolistSquare newInstance(VideolistRepository repository) {
    return new RequestVideolistSquare(repository);
  }
}
