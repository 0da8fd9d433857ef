/*
 * Builds UpdateVideoPublicDataUseCase objects for Dagger. get() takes a VideoRepository from the
 * stored provider and passes it to newInstance, so every call constructs a separate use case.
 */
package com.tornevia.android.bookbox.videopubliceditor.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoPublicDataUseCase_Factory implements Factory<UpdateVideoPublicDataUseCase> {
  /**
   * This provider is read on every get(), so whether use cases share one repository depends on how
   * the provider is scoped.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public UpdateVideoPublicDataUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVideoPublicDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVideoPublicDataUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new UpdateVideoPublicDataUseCase_Factory(repositoryProvider);
  }

  public static UpdateVideoPublicDataUseCase newInstance(VideoRepository repository) {
    return new UpdateVideoPublicDataUseCase(repository);
  }
}
