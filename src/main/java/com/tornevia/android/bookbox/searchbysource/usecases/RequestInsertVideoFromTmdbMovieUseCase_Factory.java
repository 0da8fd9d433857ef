/*
 * Builds RequestInsertVideoFromTmdbMovieUseCase objects for Dagger from a video repository
 * provider and a videolist repository provider. Both providers are stored at construction and read
 * only in get(). Each get() call asks both providers for their current values and passes them, in
 * that order, to newInstance, which calls the use case constructor directly.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInsertVideoFromTmdbMovieUseCase_Factory implements Factory<RequestInsertVideoFromTmdbMovieUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<VideolistRepository> videolistRepositoryProvider;

  public RequestInsertVideoFromTmdbMovieUseCase_Factory(
      Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videolistRepositoryProvider = videolistRepositoryProvider;
  }

  @Override
  public RequestInsertVideoFromTmdbMovieUseCase get() {
    // No caching happens here: each call builds a new use case. Repeated calls share repositories
    // only if the binding behind each Provider is scoped.
    return newInstance(repositoryProvider.get(), videolistRepositoryProvider.get());
  }

  public static RequestInsertVideoFromTmdbMovieUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    return new RequestInsertVideoFromTmdbMovieUseCase_Factory(repositoryProvider, videolistRepositoryProvider);
  }

  /**
   * Needs no factory object, so a caller that already holds both repositories can use it directly.
   */
  public static RequestInsertVideoFromTmdbMovieUseCase newInstance(VideoRepository repository,
      VideolistRepository videolistRepository) {
    return new RequestInsertVideoFromTmdbMovieUseCase(repository, videolistRepository);
  }
}
