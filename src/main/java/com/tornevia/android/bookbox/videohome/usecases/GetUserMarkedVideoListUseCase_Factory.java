/*
 * Builds GetUserMarkedVideoListUseCase objects for dependency injection by taking a
 * VideoRepository from a Provider. get() hands that repository to newInstance, so the graph and
 * direct callers build the use case through the same path.
 */
package com.tornevia.android.bookbox.videohome.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMarkedVideoListUseCase_Factory implements Factory<GetUserMarkedVideoListUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetUserMarkedVideoListUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserMarkedVideoListUseCase get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // how its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserMarkedVideoListUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetUserMarkedVideoListUseCase_Factory(repositoryProvider);
  }

  public static GetUserMarkedVideoListUseCase newInstance(VideoRepository repository) {
    return new GetUserMarkedVideoListUseCase(repository);
  }
}
