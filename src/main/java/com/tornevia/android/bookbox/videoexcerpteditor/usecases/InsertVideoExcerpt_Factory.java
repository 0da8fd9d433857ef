/*
 * Builds InsertVideoExcerpt use cases for Dagger from a VideoExcerptRepository and a
 * CommonRepository. get() reads both providers on every call and passes the results to newInstance
 * in constructor order, so a new use case is created each time.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertVideoExcerpt_Factory implements Factory<InsertVideoExcerpt> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InsertVideoExcerpt_Factory(Provider<VideoExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InsertVideoExcerpt get() {
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InsertVideoExcerpt_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InsertVideoExcerpt_Factory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Arguments follow the InsertVideoExcerpt constructor: the excerpt repository comes first and
   * the common repository second; because the two types differ, swapping them would not compile.
   */
  public static InsertVideoExcerpt newInstance(VideoExcerptRepository repository,
      CommonRepository commonRepository) {
    return new InsertVideoExcerpt(repository, commonRepository);
  }
}
