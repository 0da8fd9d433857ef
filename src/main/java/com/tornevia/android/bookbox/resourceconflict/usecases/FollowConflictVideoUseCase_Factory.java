/*
 * Builds FollowConflictVideoUseCase instances for Dagger from a VideoRepository provider and a
 * VideolistRepository provider. get resolves both providers on each call and forwards the values
 * to newInstance, which invokes the constructor. create only wraps the providers.
 */
package com.tornevia.android.bookbox.resourceconflict.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowConflictVideoUseCase_Factory implements Factory<FollowConflictVideoUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<VideolistRepository> videolistRepositoryProvider;

  public FollowConflictVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videolistRepositoryProvider = videolistRepositoryProvider;
  }

  @Override
  public FollowConflictVideoUseCase get() {
    // Values are fetched per call, in constructor order, so any scoping of the repositories comes
    // from their bindings in the component.
    return newInstance(repositoryProvider.get(), videolistRepositoryProvider.get());
  }

  public static FollowConflictVideoUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider,
      Provider<VideolistRepository> videolistRepositoryProvider) {
    return new FollowConflictVideoUseCase_Factory(repositoryProvider, videolistRepositoryProvider);
  }

  /**
   * Lets callers that already have both repositories build the use case without creating a
   * factory.
   */
  public static FollowConflictVideoUseCase newInstance(VideoRepository repository,
      VideolistRepository videolistRepository) {
    return new FollowConflictVideoUseCase(repository, videolistRepository);
  }
}
