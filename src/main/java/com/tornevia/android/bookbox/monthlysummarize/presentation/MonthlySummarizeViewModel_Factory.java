/*
 * Builds MonthlySummarizeViewModel instances for Dagger from four providers: a dispatchers
 * provider, the book and video summary requests, and a UI summary mapper. The constructor and
 * create only store the providers and resolve nothing. Each get call asks every provider for a
 * value and passes the four results to newInstance, which calls the view model constructor. The
 * argument order is fixed and matches the constructor's parameter order.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSummarizeMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthlySummarizeViewModel_Factory implements Factory<MonthlySummarizeViewModel> {
  // Kept unresolved, so each get call receives whatever this provider returns at that moment.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestBookSummarize> requestBookSummarizeProvider;

  private final Provider<RequestVideoSummarize> requestVideoSummarizeProvider;

  private final Provider<UiSummarizeMapper> uiSummarizeMapperProvider;

  public MonthlySummarizeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSummarize> requestBookSummarizeProvider,
      Provider<RequestVideoSummarize> requestVideoSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestBookSummarizeProvider = requestBookSummarizeProvider;
    this.requestVideoSummarizeProvider = requestVideoSummarizeProvider;
    this.uiSummarizeMapperProvider = uiSummarizeMapperProvider;
  }

  @Override
  public MonthlySummarizeViewModel get() {
    // The providers are queried in declaration order, once per call, and a new view model is built
    // each time.
    return newInstance(dispatchersProvider.get(), requestBookSummarizeProvider.get(), requestVideoSummarizeProvider.get(), uiSummarizeMapperProvider.get());
  }

  // Equivalent to calling the constructor; nothing is cached between calls.
  public static MonthlySummarizeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSummarize> requestBookSummarizeProvider,
      Provider<RequestVideoSummarize> requestVideoSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    return new MonthlySummarizeViewModel_Factory(dispatchersProvider, requestBookSummarizeProvider, requestVideoSummarizeProvider, uiSummarizeMapperProvider);
  }

  // Skips the providers, so callers that already hold all four dependencies can build the view
  // model directly.
  public static MonthlySummarizeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestBookSummarize requestBookSummarize, RequestVideoSummarize requestVideoSummarize,
      UiSummarizeMapper uiSummarizeMapper) {
    return new MonthlySummarizeViewModel(dispatchersProvider, requestBookSummarize, requestVideoSummarize, uiSummarizeMapper);
  }
}
