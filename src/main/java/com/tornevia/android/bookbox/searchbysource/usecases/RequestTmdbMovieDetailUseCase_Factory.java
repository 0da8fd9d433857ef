/*
 * Builds RequestTmdbMovieDetailUseCase for Dagger from three providers: a TmdbRepository, a
 * VideoRepository and a VideolistRepository. The providers are fixed at construction and read only
 * when get() runs. get() takes one value from each provider and passes them to newInstance in the
 * constructor's order: Tmdb, then video, then videolist. Nothing is cached in the factory, so each
 * get() yields a new use case.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTmdbMovieDetailUseCase_Factory implements Factory<RequestTmdbMovieDetailUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<VideolistRepository> videolistRepositoryProvider;

  public RequestTmdbMovieDetailUseCase_Factory(Provider<TmdbRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.videolistRepositoryProvider = videolistRepositoryProvider;
  }

  @Override
  public RequestTmdbMovieDetailUseCase get() {
    // Argument order must match newInstance's parameters. The two video-side repositories have
    // distinct types, so a swap would be rejected at compile time rather than mixing them up.
    return newInstance(repositoryProvider.get(), videoRepositoryProvider.get(), videolistRepositoryProvider.get());
  }

  public static RequestTmdbMovieDetailUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    return new RequestTmdbMovieDetailUseCase_Factory(repositoryProvider, videoRepositoryProvider, videolistRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all three repositories and don't need a
   * factory instance.
   */
  public static RequestTmdbMovieDetailUseCase newInstance(TmdbRepository repository,
      VideoRepository videoRepository, VideolistRepository videolistRepository) {
    return new RequestTmdbMovieDetailUseCase(repository, videoRepository, videolistRepository);
  }
}
