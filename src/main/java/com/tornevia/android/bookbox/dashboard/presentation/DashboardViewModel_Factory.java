/*
 * Builds DashboardViewModel objects from five providers: the current-user use case, the dashboard
 * and app-info request use cases, the app-info mapper and the dispatchers provider. get() resolves
 * each provider and passes the results to newInstance, which calls the view model constructor.
 * create() only wraps the providers.
 */
package com.tornevia.android.bookbox.dashboard.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetCurrentUser;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAppInfoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.dashboard.usecases.RequestAppInfo;
import com.tornevia.android.bookbox.dashboard.usecases.RequestDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each field holds a provider, not a value, so a dependency is looked up only when get() runs.
   */
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<RequestDashboard> requestDashboardProvider;

  private final Provider<RequestAppInfo> requestAppInfoProvider;

  private final Provider<UiAppInfoMapper> uiAppInfoMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DashboardViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<RequestDashboard> requestDashboardProvider,
      Provider<RequestAppInfo> requestAppInfoProvider,
      Provider<UiAppInfoMapper> uiAppInfoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.requestDashboardProvider = requestDashboardProvider;
    this.requestAppInfoProvider = requestAppInfoProvider;
    this.uiAppInfoMapperProvider = uiAppInfoMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Java evaluates arguments from left to right, so the providers are always queried in this
    // order, and each call yields a new view model.
    return newInstance(getCurrentUserProvider.get(), requestDashboardProvider.get(), requestAppInfoProvider.get(), uiAppInfoMapperProvider.get(), dispatchersProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<RequestDashboard> requestDashboardProvider,
      Provider<RequestAppInfo> requestAppInfoProvider,
      Provider<UiAppInfoMapper> uiAppInfoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // No dependency is resolved here, because the providers are only stored until get() is called.
    return new DashboardViewModel_Factory(getCurrentUserProvider, requestDashboardProvider, requestAppInfoProvider, uiAppInfoMapperProvider, dispatchersProvider);
  }

  /**
   * Callers that already hold all five dependencies can build the view model here without any
   * providers. The parameter order mirrors the constructor call below.
   */
  public static DashboardViewModel newInstance(GetCurrentUser getCurrentUser,
      RequestDashboard requestDashboard, RequestAppInfo requestAppInfo,
      UiAppInfoMapper uiAppInfoMapper, DispatchersProvider dispatchersProvider) {
    return new DashboardViewModel(getCurrentUser, requestDashboard, requestAppInfo, uiAppInfoMapper, dispatchersProvider);
  }
}
