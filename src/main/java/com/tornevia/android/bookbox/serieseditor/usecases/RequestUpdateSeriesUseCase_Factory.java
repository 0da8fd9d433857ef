/*
 * Produces RequestUpdateSeriesUseCase for dependency injection. get() pulls a VideoRepository from
 * the stored provider and hands it to newInstance, while create is the static entry point that
 * wraps a provider in a new factory.
 */
package com.tornevia.android.bookbox.serieseditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestUpdateSeriesUseCase_Factory implements Factory<RequestUpdateSeriesUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUpdateSeriesUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateSeriesUseCase get() {
    // A new use case object is returned on each call, and the factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateSeriesUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUpdateSeriesUseCase_Factory(repositoryProvider);
  }

  public static RequestUpdateSeriesUseCase newInstance(VideoRepository repository) {
    return new RequestUpdateSeriesUseCase(repository);
  }
}
