/*
 * Supplies GetVideoImagesUseCase objects backed by a TmdbRepository: get() reads the stored
 * provider and hands the repository to newInstance, so each call constructs a separate use case.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoImagesUseCase_Factory implements Factory<GetVideoImagesUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public GetVideoImagesUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoImagesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the provider is only stored here and is not
   * read until get() runs.
   */
  public static GetVideoImagesUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new GetVideoImagesUseCase_Factory(repositoryProvider);
  }

  public static GetVideoImagesUseCase newInstance(TmdbRepository repository) {
    return new GetVideoImagesUseCase(repository);
  }
}
