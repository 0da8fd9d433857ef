/*
 * Builds GetVideolistUseCase objects from a VideolistRepository that a Provider supplies. get() is
 * the path used through injection, and newInstance builds the use case directly.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideolistUseCase_Factory implements Factory<GetVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetVideolistUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideolistUseCase get() {
    // The repository is resolved on every call instead of once at construction, so the provider's
    // scoping decides whether it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new GetVideolistUseCase_Factory(repositoryProvider);
  }

  public static GetVideolistUseCase newInstance(VideolistRepository repository) {
    return new GetVideolistUseCase(repository);
  }
}
