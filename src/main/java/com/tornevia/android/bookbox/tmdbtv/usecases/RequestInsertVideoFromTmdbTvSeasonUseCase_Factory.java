/*
 * Supplies RequestInsertVideoFromTmdbTvSeasonUseCase objects to Dagger by pairing a
 * VideoRepository with a VideolistRepository. create() stores the two providers. get() pulls one
 * value from each on every call and hands them to newInstance, which calls the constructor
 * directly. The use case gets no member injection, so construction is the whole job.
 */
package com.tornevia.android.bookbox.tmdbtv.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInsertVideoFromTmdbTvSeasonUseCase_Factory implements Factory<RequestInsertVideoFromTmdbTvSeasonUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<VideolistRepository> videolistRepositoryProvider;

  public RequestInsertVideoFromTmdbTvSeasonUseCase_Factory(
      Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videolistRepositoryProvider = videolistRepositoryProvider;
  }

  @Override
  public RequestInsertVideoFromTmdbTvSeasonUseCase get() {
    // Order matters: the video repository comes first and the videolist repository second,
    // matching the constructor; each call builds a new use case object.
    return newInstance(repositoryProvider.get(), videolistRepositoryProvider.get());
  }

  public static RequestInsertVideoFromTmdbTvSeasonUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    return new RequestInsertVideoFromTmdbTvSeasonUseCase_Factory(repositoryProvider, videolistRepositoryProvider);
  }

  /**
   * Can also be used outside Dagger when both repositories are already at hand.
   */
  public static RequestInsertVideoFromTmdbTvSeasonUseCase newInstance(VideoRepository repository,
      VideolistRepository videolistRepository) {
    return new RequestInsertVideoFromTmdbTvSeasonUseCase(repository, videolistRepository);
  }
}
