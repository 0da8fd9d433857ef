/*
 * Builds FollowConflictVideo instances for dependency injection from a VideoRepository and a
 * VideolistRepository, each reached through a Provider that is stored at construction and read
 * only when an instance is requested.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowConflictVideo_Factory implements Factory<FollowConflictVideo> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<VideolistRepository> videolistRepositoryProvider;

  public FollowConflictVideo_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videolistRepositoryProvider = videolistRepositoryProvider;
  }

  @Override
  public FollowConflictVideo get() {
    // Both Providers are read on every call, in field order, and a new FollowConflictVideo is
    // constructed each time, so any reuse depends on the Providers themselves.
    return newInstance(repositoryProvider.get(), videolistRepositoryProvider.get());
  }

  public static FollowConflictVideo_Factory create(Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    return new FollowConflictVideo_Factory(repositoryProvider, videolistRepositoryProvider);
  }

  // Static route for callers that already hold both repositories and do not need the Providers.
  public static FollowConflictVideo newInstance(VideoRepository repository,
      VideolistRepository videolistRepository) {
    return new FollowConflictVideo(repository, videolistRepository);
  }
}
