/*
 * Builds SearchVideosViewModel instances for Dagger from fourteen providers held in final fields.
 * get() resolves thirteen of them in declaration order and passes them to the view model's
 * constructor through newInstance. It then resolves the fourteenth, GetUiConfigDataUseCase, and
 * assigns it to the already constructed instance through BaseViewModel_MembersInjector.
 * Construction therefore always comes before that injection, so this path has not yet set the use
 * case while the constructor runs. create is a static alternative to the constructor, and
 * newInstance builds a view model with no member injection at all.
 */
package com.tornevia.android.bookbox.searchbysource;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchVideosBySource;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbMovieDetailUseCase;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbSearchMovieUseCase;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestTmdbSearchTvUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchVideosViewModel_Factory implements Factory<SearchVideosViewModel> {
  /**
   * Providers are held rather than their values, so each dependency is looked up only when get()
   * runs, and every get() call asks each provider again; whether that yields a new or a shared
   * object depends on how the provider is bound.
   */
  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the view model as its third constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchVideosBySource> requestSearchVideosProvider;

  private final Provider<RequestParseVideoLink> requestParseProvider;

  private final Provider<RequestSearchSourceList> requestSearchSourceListProvider;

  private final Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider;

  private final Provider<RequestTmdbSearchTvUseCase> requestTmdbSearchTvProvider;

  private final Provider<RequestTmdbSearchMovieUseCase> requestTmdbSearchMovieProvider;

  private final Provider<RequestTmdbMovieDetailUseCase> requestTmdbMovieDetailUseCaseProvider;

  private final Provider<UiSourceResourceMapper> uiMapperProvider;

  private final Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider;

  /**
   * Unlike the other thirteen providers, this one never reaches the constructor; get() uses it
   * only for the injection step after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that throws does so later,
   * inside get(), not here.
   */
  public SearchVideosViewModel_Factory(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideosBySource> requestSearchVideosProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider,
      Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider,
      Provider<RequestTmdbSearchTvUseCase> requestTmdbSearchTvProvider,
      Provider<RequestTmdbSearchMovieUseCase> requestTmdbSearchMovieProvider,
      Provider<RequestTmdbMovieDetailUseCase> requestTmdbMovieDetailUseCaseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserSearchHistoryUseCaseProvider = getUserSearchHistoryUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchVideosProvider = requestSearchVideosProvider;
    this.requestParseProvider = requestParseProvider;
    this.requestSearchSourceListProvider = requestSearchSourceListProvider;
    this.requestFollowUseCaseProvider = requestFollowUseCaseProvider;
    this.requestTmdbSearchTvProvider = requestTmdbSearchTvProvider;
    this.requestTmdbSearchMovieProvider = requestTmdbSearchMovieProvider;
    this.requestTmdbMovieDetailUseCaseProvider = requestTmdbMovieDetailUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.toggleRecentSearchUseCaseProvider = toggleRecentSearchUseCaseProvider;
    this.clearRecentSearchUseCaseProvider = clearRecentSearchUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SearchVideosViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in exactly this order;
    // for example, userDataUseCaseProvider is resolved after getUserSearchHistoryUseCaseProvider
    // and before ioDispatcherProvider. If any provider throws, no view model is built and the
    // providers to its right are not called.
    SearchVideosViewModel instance = newInstance(getUserSearchHistoryUseCaseProvider.get(), userDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestSearchVideosProvider.get(), requestParseProvider.get(), requestSearchSourceListProvider.get(), requestFollowUseCaseProvider.get(), requestTmdbSearchTvProvider.get(), requestTmdbSearchMovieProvider.get(), requestTmdbMovieDetailUseCaseProvider.get(), uiMapperProvider.get(), toggleRecentSearchUseCaseProvider.get(), clearRecentSearchUseCaseProvider.get());
    // Runs only after the constructor has returned and supplies the one dependency passed by
    // member injection rather than by constructor; without this line the returned view model would
    // never have its GetUiConfigDataUseCase set by this factory.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same fourteen providers in
   * the same order.
   */
  public static SearchVideosViewModel_Factory create(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideosBySource> requestSearchVideosProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider,
      Provider<RequestFollowVideoUseCase> requestFollowUseCaseProvider,
      Provider<RequestTmdbSearchTvUseCase> requestTmdbSearchTvProvider,
      Provider<RequestTmdbSearchMovieUseCase> requestTmdbSearchMovieProvider,
      Provider<RequestTmdbMovieDetailUseCase> requestTmdbMovieDetailUseCaseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchVideosViewModel_Factory(getUserSearchHistoryUseCaseProvider, userDataUseCaseProvider, ioDispatcherProvider, requestSearchVideosProvider, requestParseProvider, requestSearchSourceListProvider, requestFollowUseCaseProvider, requestTmdbSearchTvProvider, requestTmdbSearchMovieProvider, requestTmdbMovieDetailUseCaseProvider, uiMapperProvider, toggleRecentSearchUseCaseProvider, clearRecentSearchUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the thirteen constructor dependencies, so a view model built here has no
   * GetUiConfigDataUseCase injected yet; a caller must follow up with
   * BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase or
   * SearchVideosViewModel_MembersInjector, as get() does.
   */
  public static SearchVideosViewModel newInstance(
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase, GetUserDataUseCase userDataUseCase,
      CoroutineDispatcher ioDispatcher, RequestSearchVideosBySource requestSearchVideos,
      RequestParseVideoLink requestParse, RequestSearchSourceList requestSearchSourceList,
      RequestFollowVideoUseCase requestFollowUseCase,
      RequestTmdbSearchTvUseCase requestTmdbSearchTv,
      RequestTmdbSearchMovieUseCase requestTmdbSearchMovie,
      RequestTmdbMovieDetailUseCase requestTmdbMovieDetailUseCase, UiSourceResourceMapper uiMapper,
      ToggleRecentSearchUseCase toggleRecentSearchUseCase,
      ClearRecentSearchUseCase clearRecentSearchUseCase) {
    // Arguments are passed by position, so their order must match the SearchVideosViewModel
    // constructor's parameter order.
    return new SearchVideosViewModel(getUserSearchHistoryUseCase, userDataUseCase, ioDispatcher, requestSearchVideos, requestParse, requestSearchSourceList, requestFollowUseCase, requestTmdbSearchTv, requestTmdbSearchMovie, requestTmdbMovieDetailUseCase, uiMapper, toggleRecentSearchUseCase, clearRecentSearchUseCase);
  }
}
