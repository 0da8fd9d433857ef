/*
 * Builds RequestBatchInsertEpisodesUseCase objects from a VideoRepository. get() asks the stored
 * provider for a repository and passes it to newInstance, while create() wraps a given provider in
 * a new factory.
 */
package com.tornevia.android.bookbox.airdateEditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBatchInsertEpisodesUseCase_Factory implements Factory<RequestBatchInsertEpisodesUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public RequestBatchInsertEpisodesUseCase_Factory(
      Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public RequestBatchInsertEpisodesUseCase get() {
    // Each call constructs a new use case. The factory keeps no instance, so any sharing comes
    // from the repository provider's scope.
    return newInstance(videoRepositoryProvider.get());
  }

  public static RequestBatchInsertEpisodesUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RequestBatchInsertEpisodesUseCase_Factory(videoRepositoryProvider);
  }

  public static RequestBatchInsertEpisodesUseCase newInstance(VideoRepository videoRepository) {
    return new RequestBatchInsertEpisodesUseCase(videoRepository);
  }
}
