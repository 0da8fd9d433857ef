/*
 * Builds GetVideoListOfGenreUseCase objects for Dagger: the factory keeps a VideoRepository
 * provider, and each get call asks it for a repository and hands it to newInstance, which calls
 * the constructor.
 */
package com.tornevia.android.bookbox.genrevideos.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoListOfGenreUseCase_Factory implements Factory<GetVideoListOfGenreUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoListOfGenreUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoListOfGenreUseCase get() {
    // A new use case is built on every call; the provider alone decides whether the same
    // repository comes back each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoListOfGenreUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetVideoListOfGenreUseCase_Factory(repositoryProvider);
  }

  public static GetVideoListOfGenreUseCase newInstance(VideoRepository repository) {
    return new GetVideoListOfGenreUseCase(repository);
  }
}
