/*
 * Builds GetVideoStatusTimelineList use cases for Dagger from a VideoRepository provider; each
 * get() call fetches the repository and constructs a new use case instance, so nothing is cached
 * here.
 */
package com.tornevia.android.bookbox.statustimeline.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoStatusTimelineList_Factory implements Factory<GetVideoStatusTimelineList> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoStatusTimelineList_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoStatusTimelineList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoStatusTimelineList_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetVideoStatusTimelineList_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider; get() goes through this same path.
   */
  public static GetVideoStatusTimelineList newInstance(VideoRepository repository) {
    return new GetVideoStatusTimelineList(repository);
  }
}
