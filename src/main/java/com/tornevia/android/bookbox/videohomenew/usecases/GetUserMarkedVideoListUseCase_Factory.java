/*
 * Builds GetUserMarkedVideoListUseCase objects for the Dagger graph from a Provider of
 * VideoRepository. create() wraps the provider. get() asks it for a repository on each call and
 * passes that repository to newInstance(). newInstance() can also be called directly when a
 * repository is already at hand.
 */
package com.tornevia.android.bookbox.videohomenew.usecases;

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
