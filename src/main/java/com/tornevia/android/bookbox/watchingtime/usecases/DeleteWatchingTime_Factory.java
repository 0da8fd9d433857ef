/*
 * Creates DeleteWatchingTime objects for Dagger from a VideoRepository provider. The repository is
 * fetched only when get is called, once per call, and handed to newInstance. Callers that already
 * hold a repository can also use newInstance directly.
 */
package com.tornevia.android.bookbox.watchingtime.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWatchingTime_Factory implements Factory<DeleteWatchingTime> {
  private final Provider<VideoRepository> repositoryProvider;

  public DeleteWatchingTime_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWatchingTime get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWatchingTime_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new DeleteWatchingTime_Factory(repositoryProvider);
  }

  public static DeleteWatchingTime newInstance(VideoRepository repository) {
    return new DeleteWatchingTime(repository);
  }
}
