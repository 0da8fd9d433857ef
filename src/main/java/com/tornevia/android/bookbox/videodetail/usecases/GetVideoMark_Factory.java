/*
 * Dagger factory for GetVideoMark: get() resolves a VideoRepository from the stored provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoMark_Factory implements Factory<GetVideoMark> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoMark_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoMark get() {
    // Every call builds a new GetVideoMark; whether the repository is shared depends only on the
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoMark_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetVideoMark_Factory(repositoryProvider);
  }

  public static GetVideoMark newInstance(VideoRepository repository) {
    return new GetVideoMark(repository);
  }
}
