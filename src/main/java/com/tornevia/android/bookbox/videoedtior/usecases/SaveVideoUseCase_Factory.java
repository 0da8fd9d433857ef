/*
 * Builds SaveVideoUseCase objects for Dagger by reading a VideoRepository from the stored provider
 * on each get() call, so every call constructs a new use case.
 */
package com.tornevia.android.bookbox.videoedtior.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideoUseCase_Factory implements Factory<SaveVideoUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public SaveVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveVideoUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new SaveVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the use case without a factory or
   * provider.
   */
  public static SaveVideoUseCase newInstance(VideoRepository repository) {
    return new SaveVideoUseCase(repository);
  }
}
