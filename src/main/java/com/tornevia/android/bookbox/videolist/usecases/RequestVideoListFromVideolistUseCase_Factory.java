/*
 * Supplies RequestVideoListFromVideolistUseCase objects, each built around a VideolistRepository
 * taken from the stored Provider. Its only state is that provider, and get() simply resolves it
 * and delegates to newInstance, the same constructor path used by callers that hold a repository.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoListFromVideolistUseCase_Factory implements Factory<RequestVideoListFromVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideoListFromVideolistUseCase_Factory(
      Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoListFromVideolistUseCase get() {
    // Each call yields a new use case, while the repository inside may be shared or fresh
    // depending on how its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoListFromVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideoListFromVideolistUseCase_Factory(repositoryProvider);
  }

  public static RequestVideoListFromVideolistUseCase newInstance(VideolistRepository repository) {
    return new RequestVideoListFromVideolistUseCase(repository);
  }
}
