/*
 * Creates SaveVideoReview instances from a VideoReviewRepository and a CommonRepository. The
 * factory keeps providers, resolves both on every get() call with the video repository first, and
 * passes the values to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.revieweditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideoReview_Factory implements Factory<SaveVideoReview> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SaveVideoReview_Factory(Provider<VideoReviewRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Returns a new SaveVideoReview on each call, and no member injection follows construction.
   */
  @Override
  public SaveVideoReview get() {
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SaveVideoReview_Factory create(
      Provider<VideoReviewRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SaveVideoReview_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * The parameter order follows the SaveVideoReview constructor, and the arguments pass through
   * unchecked.
   */
  public static SaveVideoReview newInstance(VideoReviewRepository repository,
      CommonRepository commonRepository) {
    return new SaveVideoReview(repository, commonRepository);
  }
}
