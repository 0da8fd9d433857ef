/*
 * Builds CreateVideolistViewModel instances for Dagger from two providers: one for the
 * CreateVideolist use case and one for coroutine dispatchers. The constructor stores both
 * providers, and each get call reads one value from each and hands them to the view model
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.createvideolist.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.createvideolist.usecases.CreateVideolist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVideolistViewModel_Factory implements Factory<CreateVideolistViewModel> {
  private final Provider<CreateVideolist> createVideolistProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CreateVideolistViewModel_Factory(Provider<CreateVideolist> createVideolistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createVideolistProvider = createVideolistProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateVideolistViewModel get() {
    // Both providers are queried on every call, so sharing of the dependencies between view models
    // follows the providers' scoping.
    return newInstance(createVideolistProvider.get(), dispatchersProvider.get());
  }

  public static CreateVideolistViewModel_Factory create(
      Provider<CreateVideolist> createVideolistProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CreateVideolistViewModel_Factory(createVideolistProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds.
   */
  public static CreateVideolistViewModel newInstance(CreateVideolist createVideolist,
      DispatchersProvider dispatchersProvider) {
    return new CreateVideolistViewModel(createVideolist, dispatchersProvider);
  }
}
