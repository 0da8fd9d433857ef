/*
 * Supplies GetUserCrewSquareUseCase instances to Dagger: the factory keeps a Provider for the
 * VideoRepository and, on each get, asks that Provider for a repository and builds a new use case
 * around it.
 */
package com.tornevia.android.bookbox.myfollow.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCrewSquareUseCase_Factory implements Factory<GetUserCrewSquareUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetUserCrewSquareUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserCrewSquareUseCase get() {
    // Nothing is cached here, so every call returns a new use case; whether the repository is
    // shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserCrewSquareUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetUserCrewSquareUseCase_Factory(repositoryProvider);
  }

  public static GetUserCrewSquareUseCase newInstance(VideoRepository repository) {
    return new GetUserCrewSquareUseCase(repository);
  }
}
