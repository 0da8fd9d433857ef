/*
 * Builds InsertWatchingTime use case instances for Dagger from a video repository provider and a
 * common repository provider. Each get call takes a value from both providers and passes them to
 * newInstance, which calls the constructor with the video repository first.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertWatchingTime_Factory implements Factory<InsertWatchingTime> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertWatchingTime_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InsertWatchingTime get() {
    // Both providers are asked for a value on every call. Whether repositories are shared across
    // use case instances depends on how they are scoped.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertWatchingTime_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertWatchingTime_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Lets callers build the use case from repositories they already hold, without providers.
   */
  public static InsertWatchingTime newInstance(VideoRepository repository,
      CommonRepository commonRepository) {
    return new InsertWatchingTime(repository, commonRepository);
  }
}
