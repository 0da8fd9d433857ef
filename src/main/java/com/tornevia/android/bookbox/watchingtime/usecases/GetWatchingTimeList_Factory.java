/*
 * Creates GetWatchingTimeList objects for Dagger from a VideoRepository provider. Nothing is
 * resolved at construction. Each get call fetches one repository and passes it to newInstance,
 * which can also be called directly with an existing repository.
 */
package com.tornevia.android.bookbox.watchingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWatchingTimeList_Factory implements Factory<GetWatchingTimeList> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetWatchingTimeList_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWatchingTimeList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWatchingTimeList_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetWatchingTimeList_Factory(repositoryProvider);
  }

  public static GetWatchingTimeList newInstance(VideoRepository repository) {
    return new GetWatchingTimeList(repository);
  }
}
