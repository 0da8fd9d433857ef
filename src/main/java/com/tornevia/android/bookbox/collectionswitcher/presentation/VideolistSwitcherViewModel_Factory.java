/*
 * Assembles VideolistSwitcherViewModel from a DispatchersProvider, a
 * RequestVideolistSwitcherUseCase and a VideolistAddRemoveVideosUseCase. The three provider fields
 * are filled once by create(). get() resolves them in that order and passes the results to
 * newInstance, which calls the constructor. Nothing is cached, so each get() yields a separate
 * view model, and any sharing of dependencies comes from the providers' own scopes.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestVideolistSwitcherUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.VideolistAddRemoveVideosUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideolistSwitcherViewModel_Factory implements Factory<VideolistSwitcherViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider;

  private final Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider;

  public VideolistSwitcherViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSwitcherUseCaseProvider = requestSwitcherUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
  }

  @Override
  public VideolistSwitcherViewModel get() {
    // The argument order mirrors the constructor. Swapping the two use case providers would not
    // compile, because their types differ.
    return newInstance(dispatchersProvider.get(), requestSwitcherUseCaseProvider.get(), addRemoveUseCaseProvider.get());
  }

  public static VideolistSwitcherViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideolistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<VideolistAddRemoveVideosUseCase> addRemoveUseCaseProvider) {
    return new VideolistSwitcherViewModel_Factory(dispatchersProvider, requestSwitcherUseCaseProvider, addRemoveUseCaseProvider);
  }

  /**
   * Takes the dependencies in the same order as get(), for callers that supply them directly.
   */
  public static VideolistSwitcherViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestVideolistSwitcherUseCase requestSwitcherUseCase,
      VideolistAddRemoveVideosUseCase addRemoveUseCase) {
    return new VideolistSwitcherViewModel(dispatchersProvider, requestSwitcherUseCase, addRemoveUseCase);
  }
}
