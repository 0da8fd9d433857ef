/*
 * Supplies RequestInsertSeriesUseCase to Dagger: create wraps a VideoRepository provider, get()
 * resolves a repository from it at request time, and newInstance does the construction.
 */
package com.tornevia.android.bookbox.serieseditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestInsertSeriesUseCase_Factory implements Factory<RequestInsertSeriesUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestInsertSeriesUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestInsertSeriesUseCase get() {
    // Nothing is cached here, so two calls to get() produce two distinct use case objects, which
    // may still share a repository if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static RequestInsertSeriesUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestInsertSeriesUseCase_Factory(repositoryProvider);
  }

  public static RequestInsertSeriesUseCase newInstance(VideoRepository repository) {
    return new RequestInsertSeriesUseCase(repository);
  }
}
