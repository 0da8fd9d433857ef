/*
 * Builds VideoMilestoneViewModel instances for Dagger. It keeps three Providers: one for the
 * dispatchers, one for the use case that requests the completed video list, and one for the use
 * case that reads that list. get() resolves them in that order and forwards the values to
 * newInstance, which calls the view model's constructor. create is the way callers obtain a
 * factory from their providers. newInstance serves callers that already have concrete dependencies
 * and need no provider lookup.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.common.domain.usecases.GetCompletedVideoListOfUserUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestCompletedVideoListOfUserUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMilestoneViewModel_Factory implements Factory<VideoMilestoneViewModel> {
  /**
   * Until get() is called, the fields only hold Providers, so no dependency is resolved at
   * construction time.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCompletedVideoListOfUserUseCase> requestVideosUserCaseProvider;

  private final Provider<GetCompletedVideoListOfUserUseCase> getVideosUseCaseProvider;

  public VideoMilestoneViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCompletedVideoListOfUserUseCase> requestVideosUserCaseProvider,
      Provider<GetCompletedVideoListOfUserUseCase> getVideosUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestVideosUserCaseProvider = requestVideosUserCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
  }

  @Override
  public VideoMilestoneViewModel get() {
    // A fresh view model is built on each call. Any sharing of dependencies between calls depends
    // on the scoping behind each Provider, not on this factory.
    return newInstance(dispatchersProvider.get(), requestVideosUserCaseProvider.get(), getVideosUseCaseProvider.get());
  }

  public static VideoMilestoneViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCompletedVideoListOfUserUseCase> requestVideosUserCaseProvider,
      Provider<GetCompletedVideoListOfUserUseCase> getVideosUseCaseProvider) {
    return new VideoMilestoneViewModel_Factory(dispatchersProvider, requestVideosUserCaseProvider, getVideosUseCaseProvider);
  }

  /**
   * Creates the view model directly from concrete dependencies, bypassing every Provider.
   */
  public static VideoMilestoneViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestCompletedVideoListOfUserUseCase requestVideosUserCase,
      GetCompletedVideoListOfUserUseCase getVideosUseCase) {
    return new VideoMilestoneViewModel(dispatchersProvider, requestVideosUserCase, getVideosUseCase);
  }
}
