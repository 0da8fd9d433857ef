/*
 * Builds DashboardBookViewModel instances for Dagger. It holds five providers, one for each
 * constructor argument, and draws a value from every one of them whenever an instance is
 * requested. create only stores the providers. get resolves them in the constructor's parameter
 * order and passes them to newInstance, which calls the constructor directly. Nothing is cached
 * here, so each get call yields a new view model; whether its dependencies are shared is decided
 * by the providers that were passed in.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiDashboardBaseMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceWithTotalsMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookDashboard;
import com.tornevia.android.bookbox.dashboard.usecases.RequestBookDashboardRank;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardBookViewModel_Factory implements Factory<DashboardBookViewModel> {
  /**
   * The providers are kept unresolved, so dependencies are looked up when get runs rather than
   * when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider;

  private final Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider;

  private final Provider<RequestBookDashboard> requestDashboardProvider;

  private final Provider<RequestBookDashboardRank> requestDashboardRankProvider;

  public DashboardBookViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider,
      Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider,
      Provider<RequestBookDashboard> requestDashboardProvider,
      Provider<RequestBookDashboardRank> requestDashboardRankProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiDashboardBaseMapperProvider = uiDashboardBaseMapperProvider;
    this.uiResourceWithTotalsMapperProvider = uiResourceWithTotalsMapperProvider;
    this.requestDashboardProvider = requestDashboardProvider;
    this.requestDashboardRankProvider = requestDashboardRankProvider;
  }

  @Override
  public DashboardBookViewModel get() {
    // Calls get on each provider once per invocation, in constructor order, so two calls produce
    // two distinct view models.
    return newInstance(dispatchersProvider.get(), uiDashboardBaseMapperProvider.get(), uiResourceWithTotalsMapperProvider.get(), requestDashboardProvider.get(), requestDashboardRankProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving any of them.
   */
  public static DashboardBookViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider,
      Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider,
      Provider<RequestBookDashboard> requestDashboardProvider,
      Provider<RequestBookDashboardRank> requestDashboardRankProvider) {
    return new DashboardBookViewModel_Factory(dispatchersProvider, uiDashboardBaseMapperProvider, uiResourceWithTotalsMapperProvider, requestDashboardProvider, requestDashboardRankProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without going through
   * providers.
   */
  public static DashboardBookViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiDashboardBaseMapper uiDashboardBaseMapper,
      UiResourceWithTotalsMapper uiResourceWithTotalsMapper,
      RequestBookDashboard requestDashboard,
      RequestBookDashboardRank requestDashboardRank) {
    return new DashboardBookViewModel(dispatchersProvider, uiDashboardBaseMapper, uiResourceWithTotalsMapper, requestDashboard, requestDashboardRank);
  }
}
