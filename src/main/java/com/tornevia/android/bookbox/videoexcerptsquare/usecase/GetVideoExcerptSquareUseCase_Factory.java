/*
 * Builds GetVideoExcerptSquareUseCase objects for the dependency graph: create() wraps a
 * VideoRepository provider in a new factory, and get() fetches a repository from that provider and
 * hands it to newInstance, which calls the use case constructor.
 */
package com.tornevia.android.bookbox.videoexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoExcerptSquareUseCase_Factory implements Factory<GetVideoExcerptSquareUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoExcerptSquareUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoExcerptSquareUseCase get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get()
    // returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoExcerptSquareUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetVideoExcerptSquareUseCase_Factory(repositoryProvider);
  }

  public static GetVideoExcerptSquareUseCase newInstance(VideoRepository repository) {
    return new GetVideoExcerptSquareUseCase(repository);
  }
}
