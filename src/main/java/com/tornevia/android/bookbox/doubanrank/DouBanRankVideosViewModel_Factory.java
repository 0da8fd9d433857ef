/*
 * Builds DouBanRankVideosViewModel for Dagger in two steps. First, get() constructs the view model
 * from four provider values: the IO dispatcher, the rank-videos use case, the video-link parser
 * and the source mapper. Then it sets a fifth value, GetUiConfigDataUseCase, through
 * BaseViewModel_MembersInjector, since the view model takes it as a member and not as a
 * constructor argument. create() only stores the five providers. Nothing is resolved until get()
 * runs, and each get() call queries every provider again and returns a new view model.
 */
package com.tornevia.android.bookbox.doubanrank;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper;
import com.tornevia.android.bookbox.doubanrank.usecases.RequestDouBanRankVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DouBanRankVideosViewModel_Factory implements Factory<DouBanRankVideosViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestDouBanRankVideosUseCase> requestItemsUseCaseProvider;

  private final Provider<RequestParseVideoLink> requestParseProvider;

  private final Provider<UiSourceResourceMapper> uiMapperProvider;

  /**
   * Kept apart from the constructor arguments because it feeds the member-injection step in get(),
   * not newInstance.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DouBanRankVideosViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDouBanRankVideosUseCase> requestItemsUseCaseProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.requestParseProvider = requestParseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DouBanRankVideosViewModel get() {
    // Constructor arguments are resolved in this fixed order, matching newInstance's parameter
    // list.
    DouBanRankVideosViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemsUseCaseProvider.get(), requestParseProvider.get(), uiMapperProvider.get());
    // Must run after construction because it writes into the instance already built; without it,
    // this path never gives the base member a value.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static DouBanRankVideosViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestDouBanRankVideosUseCase> requestItemsUseCaseProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DouBanRankVideosViewModel_Factory(ioDispatcherProvider, requestItemsUseCaseProvider, requestParseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already resolved. It does not do member injection, so
   * a direct caller gets an instance without the GetUiConfigDataUseCase member that get() adds.
   */
  public static DouBanRankVideosViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestDouBanRankVideosUseCase requestItemsUseCase, RequestParseVideoLink requestParse,
      UiSourceResourceMapper uiMapper) {
    return new DouBanRankVideosViewModel(ioDispatcher, requestItemsUseCase, requestParse, uiMapper);
  }
}
