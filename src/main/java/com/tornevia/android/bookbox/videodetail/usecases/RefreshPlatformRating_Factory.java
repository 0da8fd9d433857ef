/*
 * Creates RefreshPlatformRating objects for Dagger from two providers, one for a CommonRepository
 * and one for a VideoRepository. get resolves both on each call and passes them to newInstance,
 * which calls the constructor with the common repository first. create wraps the two providers in
 * a new factory without resolving them, and newInstance serves callers that already hold both
 * repositories.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPlatformRating_Factory implements Factory<RefreshPlatformRating> {
  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public RefreshPlatformRating_Factory(Provider<CommonRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public RefreshPlatformRating get() {
    // The order matters: repositoryProvider feeds the first parameter and videoRepositoryProvider
    // the second, matching newInstance and the constructor.
    return newInstance(repositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static RefreshPlatformRating_Factory create(
      Provider<CommonRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RefreshPlatformRating_Factory(repositoryProvider, videoRepositoryProvider);
  }

  public static RefreshPlatformRating newInstance(CommonRepository repository,
      VideoRepository videoRepository) {
    return new RefreshPlatformRating(repository, videoRepository);
  }
}
