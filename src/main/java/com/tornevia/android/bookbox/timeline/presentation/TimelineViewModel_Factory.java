/*
 * Creates TimelineViewModel instances for Dagger from a RequestTimeline use case and a
 * DispatchersProvider. Each get() call resolves both providers and builds a fresh view model
 * through newInstance, while create() only stores the providers for later.
 */
package com.tornevia.android.bookbox.timeline.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.timeline.usecases.RequestTimeline;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<RequestTimeline> requestTimelineProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public TimelineViewModel_Factory(Provider<RequestTimeline> requestTimelineProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestTimelineProvider = requestTimelineProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TimelineViewModel get() {
    // The use case comes first and the dispatchers second, the reverse of EditorViewModel_Factory,
    // so arguments must follow this class's own newInstance signature.
    return newInstance(requestTimelineProvider.get(), dispatchersProvider.get());
  }

  public static TimelineViewModel_Factory create(
      Provider<RequestTimeline> requestTimelineProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TimelineViewModel_Factory(requestTimelineProvider, dispatchersProvider);
  }

  public static TimelineViewModel newInstance(RequestTimeline requestTimeline,
      DispatchersProvider dispatchersProvider) {
    return new TimelineViewModel(requestTimeline, dispatchersProvider);
  }
}
