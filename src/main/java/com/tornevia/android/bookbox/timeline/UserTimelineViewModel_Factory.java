/*
 * Creates UserTimelineViewModel instances for Dagger from a use case that requests the timeline
 * and a DispatchersProvider. Both providers are kept from construction and resolved inside get(),
 * so each view model is built from whatever those providers return at that moment. create() wraps
 * the providers in a factory, and newInstance() builds directly from objects that are already
 * made.
 */
package com.tornevia.android.bookbox.timeline;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.timeline.usecase.RequestUserTimelineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTimelineViewModel_Factory implements Factory<UserTimelineViewModel> {
  private final Provider<RequestUserTimelineUseCase> requestUserTimelineUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UserTimelineViewModel_Factory(
      Provider<RequestUserTimelineUseCase> requestUserTimelineUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestUserTimelineUseCaseProvider = requestUserTimelineUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserTimelineViewModel get() {
    // The order matches the view model constructor: the use case first, then the dispatchers
    // provider.
    return newInstance(requestUserTimelineUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static UserTimelineViewModel_Factory create(
      Provider<RequestUserTimelineUseCase> requestUserTimelineUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserTimelineViewModel_Factory(requestUserTimelineUseCaseProvider, dispatchersProvider);
  }

  public static UserTimelineViewModel newInstance(
      RequestUserTimelineUseCase requestUserTimelineUseCase, DispatchersProvider dispatchersProvider) {
    return new UserTimelineViewModel(requestUserTimelineUseCase, dispatchersProvider);
  }
}
