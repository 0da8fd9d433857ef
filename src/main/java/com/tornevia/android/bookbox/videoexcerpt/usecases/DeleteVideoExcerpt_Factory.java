/*
 * Builds DeleteVideoExcerpt use cases for Dagger from a stored Provider of VideoExcerptRepository.
 * Each get call resolves a repository from that provider and passes it to newInstance, which
 * constructs the use case, so a new DeleteVideoExcerpt is made per call.
 */
package com.tornevia.android.bookbox.videoexcerpt.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideoExcerpt_Factory implements Factory<DeleteVideoExcerpt> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  public DeleteVideoExcerpt_Factory(Provider<VideoExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideoExcerpt get() {
    // Resolving the provider here, not in the constructor, keeps the repository's lifetime under
    // the control of its binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideoExcerpt_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider) {
    return new DeleteVideoExcerpt_Factory(repositoryProvider);
  }

  public static DeleteVideoExcerpt newInstance(VideoExcerptRepository repository) {
    return new DeleteVideoExcerpt(repository);
  }
}
