/*
 * Builds RequestInsertEpisodesUseCase objects for Dagger: get reads a VideoRepository from the
 * Provider stored by the constructor or create and passes it through newInstance to the use case
 * constructor.
 */
package com.tornevia.android.bookbox.episodeeditor.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInsertEpisodesUseCase_Factory implements Factory<RequestInsertEpisodesUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public RequestInsertEpisodesUseCase_Factory(
      Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public RequestInsertEpisodesUseCase get() {
    // A new use case is made per call; whether the repository is shared between them depends on
    // the bound Provider.
    return newInstance(videoRepositoryProvider.get());
  }

  public static RequestInsertEpisodesUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RequestInsertEpisodesUseCase_Factory(videoRepositoryProvider);
  }

  public static RequestInsertEpisodesUseCase newInstance(VideoRepository videoRepository) {
    return new RequestInsertEpisodesUseCase(videoRepository);
  }
}
