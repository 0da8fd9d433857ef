/*
 * Produces SetResourceTagViewModel objects for the dependency graph. The constructor only stores
 * the two providers. The values are pulled inside get(), dispatchers first and then
 * RequestSetResourceTag, and passed to newInstance.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.setresourcetag.usecases.RequestSetResourceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetResourceTagViewModel_Factory implements Factory<SetResourceTagViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSetResourceTag> requestSetResourceTagProvider;

  public SetResourceTagViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSetResourceTag> requestSetResourceTagProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSetResourceTagProvider = requestSetResourceTagProvider;
  }

  /**
   * Each call makes a distinct view model, since this factory holds no instance of its own.
   */
  @Override
  public SetResourceTagViewModel get() {
    return newInstance(dispatchersProvider.get(), requestSetResourceTagProvider.get());
  }

  /**
   * Static creation path; wrapping the providers resolves nothing yet.
   */
  public static SetResourceTagViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSetResourceTag> requestSetResourceTagProvider) {
    return new SetResourceTagViewModel_Factory(dispatchersProvider, requestSetResourceTagProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static SetResourceTagViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSetResourceTag requestSetResourceTag) {
    return new SetResourceTagViewModel(dispatchersProvider, requestSetResourceTag);
  }
}
