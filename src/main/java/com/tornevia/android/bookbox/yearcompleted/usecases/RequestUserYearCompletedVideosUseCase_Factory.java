/*
 * Creates RequestUserYearCompletedVideosUseCase objects for Dagger. Each get call takes a
 * VideoRepository from the held provider and hands it to the use case constructor through
 * newInstance.
 */
package com.tornevia.android.bookbox.yearcompleted.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserYearCompletedVideosUseCase_Factory implements Factory<RequestUserYearCompletedVideosUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUserYearCompletedVideosUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserYearCompletedVideosUseCase get() {
    // A fresh use case is built on every call; only the repository provider decides whether the
    // repository itself is shared.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserYearCompletedVideosUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUserYearCompletedVideosUseCase_Factory(repositoryProvider);
  }

  public static RequestUserYearCompletedVideosUseCase newInstance(VideoRepository repository) {
    return new RequestUserYearCompletedVideosUseCase(repository);
  }
}
