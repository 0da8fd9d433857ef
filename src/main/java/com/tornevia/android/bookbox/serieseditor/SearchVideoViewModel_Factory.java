/*
 * Builds SearchVideoViewModel objects for Dagger from four providers. get() passes the dispatcher,
 * the search use case and the add-videos use case to the constructor through newInstance. It then
 * sets the UI config use case through BaseViewModel_MembersInjector. Because construction comes
 * first, that use case is absent while the view model's constructor runs. create offers the same
 * setup as a static call.
 */
package com.tornevia.android.bookbox.serieseditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesAddVideosUseCase;
import com.tornevia.android.bookbox.serieseditor.usecases.RequestSearchValidVideosForSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchVideoViewModel_Factory implements Factory<SearchVideoViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchValidVideosForSeriesUseCase> searchUseCaseProvider;

  private final Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider;

  /**
   * Not a constructor argument. It is used only by the member-injection step in get().
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchVideoViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchValidVideosForSeriesUseCase> searchUseCaseProvider,
      Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.seriesAddVideosUseCaseProvider = seriesAddVideosUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SearchVideoViewModel get() {
    // Arguments follow the SearchVideoViewModel constructor's order: dispatcher, search use case,
    // then add-videos use case. Changing that constructor requires changing this call and
    // newInstance together.
    SearchVideoViewModel instance = newInstance(ioDispatcherProvider.get(), searchUseCaseProvider.get(), seriesAddVideosUseCaseProvider.get());
    // Runs on the finished instance, after the constructor has returned.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SearchVideoViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchValidVideosForSeriesUseCase> searchUseCaseProvider,
      Provider<RequestSeriesAddVideosUseCase> seriesAddVideosUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchVideoViewModel_Factory(ioDispatcherProvider, searchUseCaseProvider, seriesAddVideosUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Skips member injection, so the UI config use case stays unset unless the caller injects it.
   */
  public static SearchVideoViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchValidVideosForSeriesUseCase searchUseCase,
      RequestSeriesAddVideosUseCase seriesAddVideosUseCase) {
    return new SearchVideoViewModel(ioDispatcher, searchUseCase, seriesAddVideosUseCase);
  }
}
