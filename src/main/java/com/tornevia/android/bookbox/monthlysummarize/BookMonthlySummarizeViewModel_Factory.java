/*
 * Creates BookMonthlySummarizeViewModel instances for Dagger from three Providers: dispatchers,
 * the RequestBookSummarize use case, and the UiSummarizeMapper. On each get() call, the providers
 * are resolved in that order and the values are passed to newInstance, which invokes the
 * constructor directly. The static create method builds a factory from the providers. newInstance
 * is available to callers that already hold concrete dependencies.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSummarizeMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMonthlySummarizeViewModel_Factory implements Factory<BookMonthlySummarizeViewModel> {
  /**
   * Storing Providers postpones resolving each dependency until a view model is actually
   * requested.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestBookSummarize> requestBookSummarizeProvider;

  private final Provider<UiSummarizeMapper> uiSummarizeMapperProvider;

  public BookMonthlySummarizeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSummarize> requestBookSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestBookSummarizeProvider = requestBookSummarizeProvider;
    this.uiSummarizeMapperProvider = uiSummarizeMapperProvider;
  }

  @Override
  public BookMonthlySummarizeViewModel get() {
    // Every call constructs a new view model. Whether the dispatchers, request or mapper objects
    // are shared between calls depends on how each Provider is scoped.
    return newInstance(dispatchersProvider.get(), requestBookSummarizeProvider.get(), uiSummarizeMapperProvider.get());
  }

  public static BookMonthlySummarizeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSummarize> requestBookSummarizeProvider,
      Provider<UiSummarizeMapper> uiSummarizeMapperProvider) {
    return new BookMonthlySummarizeViewModel_Factory(dispatchersProvider, requestBookSummarizeProvider, uiSummarizeMapperProvider);
  }

  /**
   * Constructs the view model from ready dependencies, with no Provider involved.
   */
  public static BookMonthlySummarizeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestBookSummarize requestBookSummarize, UiSummarizeMapper uiSummarizeMapper) {
    return new BookMonthlySummarizeViewModel(dispatchersProvider, requestBookSummarize, uiSummarizeMapper);
  }
}
