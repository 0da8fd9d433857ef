/*
 * Builds DashboardVideoViewModel instances for Dagger. It stores five providers, one for each
 * constructor parameter, and resolves every one of them each time an instance is requested. create
 * only wraps the providers. get pulls their values in the constructor's parameter order and
 * forwards them to newInstance, which invokes the constructor directly. The factory caches
 * nothing, so each get returns a fresh view model; whether its collaborators are shared depends
 * entirely on the providers supplied.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiDashboardBaseMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiResourceWithTotalsMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoDashboard;
import com.tornevia.android.bookbox.dashboard.usecases.RequestVideoDashboardRank;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardVideoViewModel_Factory implements Factory<DashboardVideoViewModel> {
  /**
   * The providers stay unresolved until get runs, so building the factory creates no dependencies.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider;

  private final Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider;

  private final Provider<RequestVideoDashboard> requestDashboardProvider;

  private final Provider<RequestVideoDashboardRank> requestDashboardRankProvider;

  public DashboardVideoViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider,
      Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider,
      Provider<RequestVideoDashboard> requestDashboardProvider,
      Provider<RequestVideoDashboardRank> requestDashboardRankProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiDashboardBaseMapperProvider = uiDashboardBaseMapperProvider;
    this.uiResourceWithTotalsMapperProvider = uiResourceWithTotalsMapperProvider;
    this.requestDashboardProvider = requestDashboardProvider;
    this.requestDashboardRankProvider = requestDashboardRankProvider;
  }

  @Override
  public DashboardVideoViewModel get() {
    // Resolves each provider once per call, in the constructor's argument order, so every call
    // produces a separate view model.
    return newInstance(dispatchersProvider.get(), uiDashboardBaseMapperProvider.get(), uiResourceWithTotalsMapperProvider.get(), requestDashboardProvider.get(), requestDashboardRankProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory and resolves none of them.
   */
  public static DashboardVideoViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiDashboardBaseMapper> uiDashboardBaseMapperProvider,
      Provider<UiResourceWithTotalsMapper> uiResourceWithTotalsMapperProvider,
      Provider<RequestVideoDashboard> requestDashboardProvider,
      Provider<RequestVideoDashboardRank> requestDashboardRankProvider) {
    return new DashboardVideoViewModel_Factory(dispatchersProvider, uiDashboardBaseMapperProvider, uiResourceWithTotalsMapperProvider, requestDashboardProvider, requestDashboardRankProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers.
   */
  public static DashboardVideoViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiDashboardBaseMapper uiDashboardBaseMapper,
      UiResourceWithTotalsMapper uiResourceWithTotalsMapper,
      RequestVideoDashboard requestDashboard,
      RequestVideoDashboardRank requestDashboardRank) {
    return new DashboardVideoViewModel(dispatchersProvider, uiDashboardBaseMapper, uiResourceWithTotalsMapper, requestDashboard, requestDashboardRank);
  }
}
