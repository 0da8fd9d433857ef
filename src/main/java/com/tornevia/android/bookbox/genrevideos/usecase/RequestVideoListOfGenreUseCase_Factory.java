/*
 * Builds RequestVideoListOfGenreUseCase objects for Dagger: get pulls a VideoRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each call yields a
 * new use case.
 */
package com.tornevia.android.bookbox.genrevideos.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoListOfGenreUseCase_Factory implements Factory<RequestVideoListOfGenreUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoListOfGenreUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoListOfGenreUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoListOfGenreUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoListOfGenreUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips providers, so a caller already holding a repository can build the use
   * case directly.
   */
  public static RequestVideoListOfGenreUseCase newInstance(VideoRepository repository) {
    return new RequestVideoListOfGenreUseCase(repository);
  }
}
