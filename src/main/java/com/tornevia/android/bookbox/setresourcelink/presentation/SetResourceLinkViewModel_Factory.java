/*
 * Creates SetResourceLinkViewModel objects on demand for the dependency graph. The constructor
 * only stores two providers. Each get() call then asks both providers for a value and hands the
 * results to newInstance, which calls the view model constructor with the same argument order.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.setresourcelink.usecases.RequestSetResourceLink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetResourceLinkViewModel_Factory implements Factory<SetResourceLinkViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSetResourceLink> requestSetResourceLinkProvider;

  public SetResourceLinkViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSetResourceLink> requestSetResourceLinkProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSetResourceLinkProvider = requestSetResourceLinkProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new view model. Whether the dispatchers or the
   * use case are shared between calls depends only on the providers themselves.
   */
  @Override
  public SetResourceLinkViewModel get() {
    return newInstance(dispatchersProvider.get(), requestSetResourceLinkProvider.get());
  }

  public static SetResourceLinkViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSetResourceLink> requestSetResourceLinkProvider) {
    return new SetResourceLinkViewModel_Factory(dispatchersProvider, requestSetResourceLinkProvider);
  }

  public static SetResourceLinkViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSetResourceLink requestSetResourceLink) {
    return new SetResourceLinkViewModel(dispatchersProvider, requestSetResourceLink);
  }
}
