/*
 * Builds SeriesBookListViewModel instances for Dagger. get reads a dispatcher, a book mapper and
 * two series-book use cases from their providers and passes them to the constructor through
 * newInstance. It then sets the inherited config use case through BaseViewModel_MembersInjector.
 * The four constructor arguments are supplied first and the base-class field second, so that field
 * is not yet set while the constructor runs.
 */
package com.tornevia.android.bookbox.seriesbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetSeriesBookListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesBookListUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SeriesBookListViewModel_Factory implements Factory<SeriesBookListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<GetSeriesBookListUseCase> getBooksProvider;

  private final Provider<RequestSeriesBookListUseCase> requestBooksProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesBookListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetSeriesBookListUseCase> getBooksProvider,
      Provider<RequestSeriesBookListUseCase> requestBooksProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getBooksProvider = getBooksProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SeriesBookListViewModel get() {
    // Argument order follows the constructor: dispatcher, mapper, getBooks, requestBooks. The two
    // use cases have different types, so swapping them would fail to compile rather than silently
    // mixing them up.
    SeriesBookListViewModel instance = newInstance(ioDispatcherProvider.get(), uiBookMapperProvider.get(), getBooksProvider.get(), requestBooksProvider.get());
    // The config use case belongs to the base class rather than the constructor, so it is set on
    // the built instance before return.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SeriesBookListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetSeriesBookListUseCase> getBooksProvider,
      Provider<RequestSeriesBookListUseCase> requestBooksProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SeriesBookListViewModel_Factory(ioDispatcherProvider, uiBookMapperProvider, getBooksProvider, requestBooksProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns a view model without the base-class field, so a caller using this method directly must
   * set the config use case itself.
   */
  public static SeriesBookListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookMapper uiBookMapper, GetSeriesBookListUseCase getBooks,
      RequestSeriesBookListUseCase requestBooks) {
    return new SeriesBookListViewModel(ioDispatcher, uiBookMapper, getBooks, requestBooks);
  }
}
