/*
 * Creates GetVideolist use cases for Dagger, backed by a VideolistRepository provider. The
 * provider is kept unresolved until get runs, and newInstance is the only place the constructor is
 * called.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideolist_Factory implements Factory<GetVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideolist get() {
    // Every get yields a distinct GetVideolist. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideolist_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new GetVideolist_Factory(repositoryProvider);
  }

  public static GetVideolist newInstance(VideolistRepository repository) {
    return new GetVideolist(repository);
  }
}
