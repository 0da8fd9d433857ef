/*
 * Creates VideoConflictViewModel objects from a DispatchersProvider provider and a
 * FollowConflictVideo provider. get() resolves both and passes them to newInstance, which calls
 * the view model constructor with the dispatchers first.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConflictViewModel_Factory implements Factory<VideoConflictViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FollowConflictVideo> requestFollowVideoProvider;

  public VideoConflictViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowConflictVideo> requestFollowVideoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestFollowVideoProvider = requestFollowVideoProvider;
  }

  @Override
  public VideoConflictViewModel get() {
    // Each call queries both providers again; the dispatchers-first order here and in newInstance
    // must follow the constructor's parameter order, or the call will not compile.
    return newInstance(dispatchersProvider.get(), requestFollowVideoProvider.get());
  }

  public static VideoConflictViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowConflictVideo> requestFollowVideoProvider) {
    return new VideoConflictViewModel_Factory(dispatchersProvider, requestFollowVideoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without any providers.
   */
  public static VideoConflictViewModel newInstance(DispatchersProvider dispatchersProvider,
      FollowConflictVideo requestFollowVideo) {
    return new VideoConflictViewModel(dispatchersProvider, requestFollowVideo);
  }
}
