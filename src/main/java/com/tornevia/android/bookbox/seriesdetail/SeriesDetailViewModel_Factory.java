/*
 * Builds SeriesDetailViewModel objects for Dagger from six providers. get() takes one value from
 * each provider and passes five of them to the view model's constructor through newInstance. The
 * sixth, the UI config use case, is not a constructor argument: get() sets it afterwards through
 * BaseViewModel_MembersInjector. A view model made by calling newInstance alone therefore lacks
 * that use case. create is a static shorthand for the constructor and keeps the same parameter
 * order.
 */
package com.tornevia.android.bookbox.seriesdetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSeriesDetailUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.seriesdetail.usecases.GetSeriesDetailUseCase;
import com.tornevia.android.bookbox.seriesdetail.usecases.GetSeriesVideoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SeriesDetailViewModel_Factory implements Factory<SeriesDetailViewModel> {
  /**
   * Each provider is asked for a value once per get() call. Whether repeated calls share an
   * instance depends on how that binding is scoped, not on this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetSeriesDetailUseCase> getSeriesUseCaseProvider;

  private final Provider<GetSeriesVideoListUseCase> getVideosUseCaseProvider;

  private final Provider<RequestVideoSeriesDetailUseCase> requestSeriesUseCaseProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  /**
   * Used only for the member-injection step after construction. It is never passed to newInstance.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesDetailViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSeriesDetailUseCase> getSeriesUseCaseProvider,
      Provider<GetSeriesVideoListUseCase> getVideosUseCaseProvider,
      Provider<RequestVideoSeriesDetailUseCase> requestSeriesUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSeriesUseCaseProvider = getSeriesUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.requestSeriesUseCaseProvider = requestSeriesUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SeriesDetailViewModel get() {
    // Values are requested in the order of the SeriesDetailViewModel constructor's parameters. A
    // change to that constructor needs this call and newInstance changed together.
    SeriesDetailViewModel instance = newInstance(ioDispatcherProvider.get(), getSeriesUseCaseProvider.get(), getVideosUseCaseProvider.get(), requestSeriesUseCaseProvider.get(), uiMapperProvider.get());
    // Runs on the finished instance, so this use case is not yet set while the
    // SeriesDetailViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SeriesDetailViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSeriesDetailUseCase> getSeriesUseCaseProvider,
      Provider<GetSeriesVideoListUseCase> getVideosUseCaseProvider,
      Provider<RequestVideoSeriesDetailUseCase> requestSeriesUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SeriesDetailViewModel_Factory(ioDispatcherProvider, getSeriesUseCaseProvider, getVideosUseCaseProvider, requestSeriesUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model with only the five constructor arguments. Callers using this
   * directly must set the UI config use case themselves.
   */
  public static SeriesDetailViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSeriesDetailUseCase getSeriesUseCase, GetSeriesVideoListUseCase getVideosUseCase,
      RequestVideoSeriesDetailUseCase requestSeriesUseCase, UiVideoMapper uiMapper) {
    return new SeriesDetailViewModel(ioDispatcher, getSeriesUseCase, getVideosUseCase, requestSeriesUseCase, uiMapper);
  }
}
