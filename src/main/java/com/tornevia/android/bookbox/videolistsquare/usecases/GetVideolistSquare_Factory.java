/*
 * Creates GetVideolistSquare use cases for Dagger. Its only state is the VideolistRepository
 * provider passed to create() or the constructor. get() resolves that provider on every call and
 * passes the repository to newInstance, which builds a new GetVideolistSquare, so callers never
 * share an instance through this factory.
 */
package com.tornevia.android.bookbox.videolistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideolistSquare_Factory implements Factory<GetVideolistSquare> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetVideolistSquare_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideolistSquare get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVideolistSquare_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new GetVideolistSquare_Factory(repositoryProvider);
  }

  public static GetVideolistSquare newInstance(VideolistRepository repository) {
    return new GetVideolistSquare(repository);
  }
}
