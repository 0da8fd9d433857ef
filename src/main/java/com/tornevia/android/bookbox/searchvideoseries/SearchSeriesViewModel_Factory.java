/*
 * Builds SearchSeriesViewModel objects in two steps. First it calls the constructor with an IO
 * dispatcher and two request use cases, then it sets the UI-config use case field declared on the
 * base view model. Each provider is stored when this factory is made and read again on every get
 * call, so nothing is resolved until a view model is requested. create and the public constructor
 * do the same thing; newInstance performs only the constructor step.
 */
package com.tornevia.android.bookbox.searchvideoseries;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideoSeriesUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesAddVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchSeriesViewModel_Factory implements Factory<SearchSeriesViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchVideoSeriesUseCase> requestSearchUseCaseProvider;

  private final Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchSeriesViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideoSeriesUseCase> requestSearchUseCaseProvider,
      Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
    this.seriesAddVideosUseCaseProvider = seriesAddVideosUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * The order matters: the view model's constructor runs before the UI-config use case is
   * injected, so code inside that constructor cannot see the field yet.
   */
  @Override
  public SearchSeriesViewModel get() {
    SearchSeriesViewModel instance = newInstance(ioDispatcherProvider.get(), requestSearchUseCaseProvider.get(), seriesAddVideosUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SearchSeriesViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideoSeriesUseCase> requestSearchUseCaseProvider,
      Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchSeriesViewModel_Factory(ioDispatcherProvider, requestSearchUseCaseProvider, seriesAddVideosUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Leaves the base-class field unset, so a caller using this method directly must inject the
   * UI-config use case itself, for example through SearchSeriesViewModel_MembersInjector.
   */
  public static SearchSeriesViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchVideoSeriesUseCase requestSearchUseCase,
      RequestSeriesAddVideosUseCase seriesAddVideosUseCase) {
    return new SearchSeriesViewModel(ioDispatcher, requestSearchUseCase, seriesAddVideosUseCase);
  }
}
