/*
 * Creates GetVideoListFromVideolistUseCase objects for injection, each holding a
 * VideolistRepository supplied through a Provider. create() wraps a provider in a new factory,
 * get() resolves the repository at call time, and newInstance builds the use case from a
 * repository the caller already has.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoListFromVideolistUseCase_Factory implements Factory<GetVideoListFromVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetVideoListFromVideolistUseCase_Factory(
      Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoListFromVideolistUseCase get() {
    // If the repository provider throws, the error propagates and no use case is created. On
    // success, a new instance is returned on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoListFromVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new GetVideoListFromVideolistUseCase_Factory(repositoryProvider);
  }

  public static GetVideoListFromVideolistUseCase newInstance(VideolistRepository repository) {
    return new GetVideoListFromVideolistUseCase(repository);
  }
}
