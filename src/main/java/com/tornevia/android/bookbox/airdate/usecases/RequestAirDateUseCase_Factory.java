/*
 * Supplies RequestAirDateUseCase objects to Dagger. On each get() it asks the stored
 * VideoRepository provider for a repository and hands it to newInstance, the static constructor
 * call that can also be used without a provider.
 */
package com.tornevia.android.bookbox.airdate.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAirDateUseCase_Factory implements Factory<RequestAirDateUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestAirDateUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAirDateUseCase get() {
    // The provider is read here rather than in the constructor, so creating the factory never
    // triggers creating a repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestAirDateUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestAirDateUseCase_Factory(repositoryProvider);
  }

  public static RequestAirDateUseCase newInstance(VideoRepository repository) {
    return new RequestAirDateUseCase(repository);
  }
}
