/*
 * Builds GetUserVideolistListUseCase objects for Dagger by holding a videolist repository provider
 * and, on each get call, resolving it and passing the repository to newInstance.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserVideolistListUseCase_Factory implements Factory<GetUserVideolistListUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public GetUserVideolistListUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserVideolistListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the constructor, so the provider is not resolved here but only later when
   * get is called.
   */
  public static GetUserVideolistListUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new GetUserVideolistListUseCase_Factory(repositoryProvider);
  }

  public static GetUserVideolistListUseCase newInstance(VideolistRepository repository) {
    return new GetUserVideolistListUseCase(repository);
  }
}
