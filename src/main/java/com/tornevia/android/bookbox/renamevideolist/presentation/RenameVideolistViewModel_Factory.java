/*
 * Creates RenameVideolistViewModel objects from two providers, one for the UpdateVideolist use
 * case and one for DispatchersProvider. get() resolves both and passes them to newInstance, which
 * calls the view model constructor directly.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.renamevideolist.usecases.UpdateVideolist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameVideolistViewModel_Factory implements Factory<RenameVideolistViewModel> {
  private final Provider<UpdateVideolist> updateVideolistProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RenameVideolistViewModel_Factory(Provider<UpdateVideolist> updateVideolistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.updateVideolistProvider = updateVideolistProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenameVideolistViewModel get() {
    // Both providers are queried on each call, so every view model gets whatever instances those
    // bindings yield; the argument order must match the constructor.
    return newInstance(updateVideolistProvider.get(), dispatchersProvider.get());
  }

  public static RenameVideolistViewModel_Factory create(
      Provider<UpdateVideolist> updateVideolistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RenameVideolistViewModel_Factory(updateVideolistProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without going through
   * providers.
   */
  public static RenameVideolistViewModel newInstance(UpdateVideolist updateVideolist,
      DispatchersProvider dispatchersProvider) {
    return new RenameVideolistViewModel(updateVideolist, dispatchersProvider);
  }
}
