/*
 * Creates GetVideoMarkUseCase instances on demand: the factory keeps a VideoRepository provider,
 * resolves it inside get() and forwards the repository to the static newInstance wrapper around
 * the constructor.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoMarkUseCase_Factory implements Factory<GetVideoMarkUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoMarkUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoMarkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoMarkUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetVideoMarkUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely and returns a new use case on each call, for code that already has
   * the repository.
   */
  public static GetVideoMarkUseCase newInstance(VideoRepository repository) {
    return new GetVideoMarkUseCase(repository);
  }
}
