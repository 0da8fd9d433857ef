/*
 * Builds GetMarkAndTagsUseCase objects for Dagger. Each get() asks the held provider for a
 * VideoRepository and passes it to the constructor through newInstance, so every call returns a
 * new use case.
 */
package com.tornevia.android.bookbox.videomark.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarkAndTagsUseCase_Factory implements Factory<GetMarkAndTagsUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetMarkAndTagsUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarkAndTagsUseCase get() {
    // The provider is queried on every call, so whether callers share one repository depends on
    // how the VideoRepository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarkAndTagsUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetMarkAndTagsUseCase_Factory(repositoryProvider);
  }

  public static GetMarkAndTagsUseCase newInstance(VideoRepository repository) {
    return new GetMarkAndTagsUseCase(repository);
  }
}
