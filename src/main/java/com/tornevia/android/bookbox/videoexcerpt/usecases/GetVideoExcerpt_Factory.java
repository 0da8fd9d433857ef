/*
 * Builds GetVideoExcerpt use cases for Dagger: get asks the stored VideoExcerptRepository provider
 * for an instance and passes it to newInstance, which calls the GetVideoExcerpt constructor.
 * create and the constructor only keep the provider.
 */
package com.tornevia.android.bookbox.videoexcerpt.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoExcerpt_Factory implements Factory<GetVideoExcerpt> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  public GetVideoExcerpt_Factory(Provider<VideoExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoExcerpt get() {
    // Each call returns a new use case; whether the repository is shared across calls depends on
    // how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoExcerpt_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider) {
    return new GetVideoExcerpt_Factory(repositoryProvider);
  }

  public static GetVideoExcerpt newInstance(VideoExcerptRepository repository) {
    return new GetVideoExcerpt(repository);
  }
}
