/*
 * Builds GetAirDateUseCase objects for Dagger. The factory keeps a VideoRepository provider, and
 * each get() call takes a repository from it and passes it to newInstance, which calls the use
 * case's constructor.
 */
package com.tornevia.android.bookbox.airdate.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAirDateUseCase_Factory implements Factory<GetAirDateUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetAirDateUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAirDateUseCase get() {
    // Each call constructs a new use case. Whether the repository is shared depends only on how
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetAirDateUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetAirDateUseCase_Factory(repositoryProvider);
  }

  public static GetAirDateUseCase newInstance(VideoRepository repository) {
    return new GetAirDateUseCase(repository);
  }
}
