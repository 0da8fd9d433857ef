/*
 * Builds RequestUpdateCrewUseCase instances for Dagger by asking a VideoRepository provider for a
 * repository and passing it to newInstance.
 */
package com.tornevia.android.bookbox.creweditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateCrewUseCase_Factory implements Factory<RequestUpdateCrewUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestUpdateCrewUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateCrewUseCase get() {
    // The provider is read on every call, so whether two use cases share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateCrewUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestUpdateCrewUseCase_Factory(repositoryProvider);
  }

  public static RequestUpdateCrewUseCase newInstance(VideoRepository repository) {
    return new RequestUpdateCrewUseCase(repository);
  }
}
