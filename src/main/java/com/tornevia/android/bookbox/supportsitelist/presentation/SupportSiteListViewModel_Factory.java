/*
 * Builds SupportSiteListViewModel instances for Dagger from three stored providers. The
 * constructor and create only keep those providers. get resolves each one on every call and
 * forwards the results to newInstance, which constructs a new view model each time. newInstance
 * can also be called directly with already resolved objects.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.supportsitelist.usecases.GetSupportSiteList;
import com.tornevia.android.bookbox.supportsitelist.usecases.RequestSupportSiteList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportSiteListViewModel_Factory implements Factory<SupportSiteListViewModel> {
  /**
   * The provider is kept unresolved, so the use case is only requested when get runs.
   */
  private final Provider<GetSupportSiteList> getSupportSiteListProvider;

  private final Provider<RequestSupportSiteList> requestSupportSiteListProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public SupportSiteListViewModel_Factory(
      Provider<GetSupportSiteList> getSupportSiteListProvider,
      Provider<RequestSupportSiteList> requestSupportSiteListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getSupportSiteListProvider = getSupportSiteListProvider;
    this.requestSupportSiteListProvider = requestSupportSiteListProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SupportSiteListViewModel get() {
    // The arguments go in the view model's parameter order, with dispatchers last, unlike the
    // search factories where dispatchers come second.
    return newInstance(getSupportSiteListProvider.get(), requestSupportSiteListProvider.get(), dispatchersProvider.get());
  }

  public static SupportSiteListViewModel_Factory create(
      Provider<GetSupportSiteList> getSupportSiteListProvider,
      Provider<RequestSupportSiteList> requestSupportSiteListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SupportSiteListViewModel_Factory(getSupportSiteListProvider, requestSupportSiteListProvider, dispatchersProvider);
  }

  public static SupportSiteListViewModel newInstance(GetSupportSiteList getSupportSiteList,
      RequestSupportSiteList requestSupportSiteList, DispatchersProvider dispatchersProvider) {
    return new SupportSiteListViewModel(getSupportSiteList, requestSupportSiteList, dispatchersProvider);
  }
}
