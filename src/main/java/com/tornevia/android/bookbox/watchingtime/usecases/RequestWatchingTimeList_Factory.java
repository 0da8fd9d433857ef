/*
 * Creates RequestWatchingTimeList objects for Dagger from a VideoRepository provider. The provider
 * is stored untouched until get runs. Each get call then fetches a repository and builds the use
 * case through the static newInstance, which callers may also use without any provider.
 */
package com.tornevia.android.bookbox.watchingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestWatchingTimeList_Factory implements Factory<RequestWatchingTimeList> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestWatchingTimeList_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestWatchingTimeList get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestWatchingTimeList_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestWatchingTimeList_Factory(repositoryProvider);
  }

  public static RequestWatchingTimeList newInstance(VideoRepository repository) {
    return new RequestWatchingTimeList(repository);
  }
}
