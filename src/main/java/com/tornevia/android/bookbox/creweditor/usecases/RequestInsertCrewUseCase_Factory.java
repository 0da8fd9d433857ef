/*
 * Builds RequestInsertCrewUseCase instances for Dagger by asking a VideoRepository provider for a
 * repository and passing it to newInstance.
 */
package com.tornevia.android.bookbox.creweditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInsertCrewUseCase_Factory implements Factory<RequestInsertCrewUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestInsertCrewUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestInsertCrewUseCase get() {
    // The provider is read on every call, so whether two use cases share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestInsertCrewUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestInsertCrewUseCase_Factory(repositoryProvider);
  }

  public static RequestInsertCrewUseCase newInstance(VideoRepository repository) {
    return new RequestInsertCrewUseCase(repository);
  }
}
