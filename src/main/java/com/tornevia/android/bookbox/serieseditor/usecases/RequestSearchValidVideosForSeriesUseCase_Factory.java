/*
 * Lets Dagger build RequestSearchValidVideosForSeriesUseCase with a VideoRepository. The factory
 * keeps only the provider, so nothing is resolved until get() runs. newInstance is the single
 * place the constructor is called and can be used directly when a repository is already at hand.
 */
package com.tornevia.android.bookbox.serieseditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSearchValidVideosForSeriesUseCase_Factory implements Factory<RequestSearchValidVideosForSeriesUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestSearchValidVideosForSeriesUseCase_Factory(
      Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchValidVideosForSeriesUseCase get() {
    // The repository is fetched from the provider on every call rather than once when the factory
    // is built.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchValidVideosForSeriesUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestSearchValidVideosForSeriesUseCase_Factory(repositoryProvider);
  }

  public static RequestSearchValidVideosForSeriesUseCase newInstance(VideoRepository repository) {
    return new RequestSearchValidVideosForSeriesUseCase(repository);
  }
}
