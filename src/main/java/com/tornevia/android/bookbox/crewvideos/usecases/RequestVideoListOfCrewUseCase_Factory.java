/*
 * Builds RequestVideoListOfCrewUseCase objects for Dagger; create wraps a VideoRepository provider
 * in a factory, and get() resolves that provider and passes the repository to newInstance.
 */
package com.tornevia.android.bookbox.crewvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoListOfCrewUseCase_Factory implements Factory<RequestVideoListOfCrewUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoListOfCrewUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoListOfCrewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoListOfCrewUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoListOfCrewUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case without a provider, so the caller must supply the repository itself;
   * every call yields a new use case.
   */
  public static RequestVideoListOfCrewUseCase newInstance(VideoRepository repository) {
    return new RequestVideoListOfCrewUseCase(repository);
  }
}
