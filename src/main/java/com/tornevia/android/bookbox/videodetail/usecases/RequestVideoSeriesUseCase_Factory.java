/*
 * Supplies RequestVideoSeriesUseCase objects built around a VideoRepository: get() resolves the
 * stored provider each time and delegates construction to newInstance, so no use case is cached
 * inside the factory.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoSeriesUseCase_Factory implements Factory<RequestVideoSeriesUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoSeriesUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoSeriesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoSeriesUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoSeriesUseCase_Factory(repositoryProvider);
  }

  /**
   * The one place the constructor is called; get() and any direct caller both build through this
   * method.
   */
  public static RequestVideoSeriesUseCase newInstance(VideoRepository repository) {
    return new RequestVideoSeriesUseCase(repository);
  }
}
