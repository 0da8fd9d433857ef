/*
 * Builds RequestDeleteVideoOfSeriesUseCase objects from a VideoRepository provider. get() asks the
 * provider for a repository and passes it through newInstance, which holds the only constructor
 * call, so direct callers and the factory share one construction path.
 */
package com.tornevia.android.bookbox.serieseditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestDeleteVideoOfSeriesUseCase_Factory implements Factory<RequestDeleteVideoOfSeriesUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestDeleteVideoOfSeriesUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDeleteVideoOfSeriesUseCase get() {
    // The factory keeps no instance, so each call to get() returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDeleteVideoOfSeriesUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestDeleteVideoOfSeriesUseCase_Factory(repositoryProvider);
  }

  public static RequestDeleteVideoOfSeriesUseCase newInstance(VideoRepository repository) {
    return new RequestDeleteVideoOfSeriesUseCase(repository);
  }
}
