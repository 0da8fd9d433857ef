/*
 * Builds GetUserVideoReviewListUseCase objects for Dagger by keeping a VideoReviewRepository
 * provider and feeding whatever it yields into the use case constructor whenever one is requested.
 */
package com.tornevia.android.bookbox.userreview.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserVideoReviewListUseCase_Factory implements Factory<GetUserVideoReviewListUseCase> {
  private final Provider<VideoReviewRepository> repositoryProvider;

  public GetUserVideoReviewListUseCase_Factory(
      Provider<VideoReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserVideoReviewListUseCase get() {
    // The provider is consulted per call and newInstance always constructs, so repeated get()
    // calls never return the same use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserVideoReviewListUseCase_Factory create(
      Provider<VideoReviewRepository> repositoryProvider) {
    return new GetUserVideoReviewListUseCase_Factory(repositoryProvider);
  }

  public static GetUserVideoReviewListUseCase newInstance(VideoReviewRepository repository) {
    return new GetUserVideoReviewListUseCase(repository);
  }
}
