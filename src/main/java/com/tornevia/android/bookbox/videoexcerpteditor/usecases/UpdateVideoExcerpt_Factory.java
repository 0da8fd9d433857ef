/*
 * Builds UpdateVideoExcerpt use cases for Dagger, pairing a VideoExcerptRepository with a
 * CommonRepository. Each get() call pulls fresh values from both stored providers and hands them
 * to newInstance, which constructs a new use case rather than reusing one.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoExcerpt_Factory implements Factory<UpdateVideoExcerpt> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdateVideoExcerpt_Factory(Provider<VideoExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdateVideoExcerpt get() {
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UpdateVideoExcerpt_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdateVideoExcerpt_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Static so a caller holding both repositories can build the use case directly; the parameter
   * order, excerpt repository then common repository, mirrors the constructor.
   */
  public static UpdateVideoExcerpt newInstance(VideoExcerptRepository repository,
      CommonRepository commonRepository) {
    return new UpdateVideoExcerpt(repository, commonRepository);
  }
}
