/*
 * Builds RequestVideoSummarize objects for Dagger from a VideoRepository provider.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoSummarize_Factory implements Factory<RequestVideoSummarize> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoSummarize_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoSummarize get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoSummarize_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoSummarize_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a VideoRepository. get
   * delegates here too, so both paths construct the use case the same way.
   */
  public static RequestVideoSummarize newInstance(VideoRepository repository) {
    return new RequestVideoSummarize(repository);
  }
}
