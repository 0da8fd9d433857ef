/*
 * Builds InsertWatchingTimeUseCase objects for Dagger. The factory keeps one Provider for each
 * constructor argument, and each get() call takes a value from both providers and hands them to
 * newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertWatchingTimeUseCase_Factory implements Factory<InsertWatchingTimeUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertWatchingTimeUseCase_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InsertWatchingTimeUseCase get() {
    // Providers are read in constructor-argument order, video repository first. Whether a call
    // returns a shared or a new repository depends on how that provider's binding is scoped.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertWatchingTimeUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertWatchingTimeUseCase_Factory(repositoryProvider, commonRepositoryProvider);
  }

  public static InsertWatchingTimeUseCase newInstance(VideoRepository repository,
      CommonRepository commonRepository) {
    return new InsertWatchingTimeUseCase(repository, commonRepository);
  }
}
