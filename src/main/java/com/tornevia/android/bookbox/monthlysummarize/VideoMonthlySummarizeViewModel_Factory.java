/*
 * Builds VideoMonthlySummarizeViewModel instances for Dagger from three Providers: dispatchers,
 * the RequestVideoSummarize use case, and the UiSummarizeMapper. Each get() call resolves them in
 * that order and hands the values to newInstance, which calls the constructor directly. create
 * wraps a set of providers in a new factory. newInstance serves callers that already hold concrete
 * dependencies.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSummarizeMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMonthlySummarizeViewModel_Factory implements Factory<VideoMonthlySummarizeViewModel> {
  /**
   * Holding Providers means each dependency is resolved only when a view model is requested, not
   * when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestVideoSummarize> requestSummarizeProvider;

  private final Provider<UiSummarizeMapper> uiSummarizeMapperProvider;

  public VideoMonthlySummarizeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSummarize> requestSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSummarizeProvider = requestSummarizeProvider;
    this.uiSummarizeMapperProvider = uiSummarizeMapperProvider;
  }

  @Override
  public VideoMonthlySummarizeViewModel get() {
    // A new view model is created on each call. Whether dependencies are shared between calls
    // depends on each Provider's scoping.
    return newInstance(dispatchersProvider.get(), requestSummarizeProvider.get(), uiSummarizeMapperProvider.get());
  }

  public static VideoMonthlySummarizeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSummarize> requestSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    return new VideoMonthlySummarizeViewModel_Factory(dispatchersProvider, requestSummarizeProvider, uiSummarizeMapperProvider);
  }

  /**
   * Builds the view model straight from supplied dependencies, bypassing the Providers.
   */
  public static VideoMonthlySummarizeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestVideoSummarize requestSummarize, UiSummarizeMapper uiSummarizeMapper) {
    return new VideoMonthlySummarizeViewModel(dispatchersProvider, requestSummarize, uiSummarizeMapper);
  }
}
