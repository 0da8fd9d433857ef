/*
 * Builds SearchMyVideoViewModel objects for Dagger in two phases. The constructor receives a
 * search-history use case, a coroutine dispatcher, a followed-videos search use case, and toggle
 * and clear recent-search use cases. After construction, BaseViewModel_MembersInjector sets a
 * GetUiConfigDataUseCase. Six providers are kept from construction; get() routes five into
 * newInstance and the last into member injection. Because the config use case arrives only after
 * the constructor returns, code running during construction cannot use it.
 */
package com.tornevia.android.bookbox.searchmine;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedVideosUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchMyVideoViewModel_Factory implements Factory<SearchMyVideoViewModel> {
  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  /**
   * The dispatcher handed to the constructor comes from this Provider, and its identity is decided
   * by the binding behind it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchFollowedVideosUseCase> requestSearchUseCaseProvider;

  private final Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider;

  /**
   * Never passed to the constructor. It is used only in get(), to set the member after the view
   * model exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchMyVideoViewModel_Factory(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedVideosUseCase> requestSearchUseCaseProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserSearchHistoryUseCaseProvider = getUserSearchHistoryUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
    this.toggleRecentSearchUseCaseProvider = toggleRecentSearchUseCaseProvider;
    this.clearRecentSearchUseCaseProvider = clearRecentSearchUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SearchMyVideoViewModel get() {
    // Provider order follows newInstance's parameters: history, dispatcher, followed-videos
    // search, toggle, clear.
    SearchMyVideoViewModel instance = newInstance(getUserSearchHistoryUseCaseProvider.get(), ioDispatcherProvider.get(), requestSearchUseCaseProvider.get(), toggleRecentSearchUseCaseProvider.get(), clearRecentSearchUseCaseProvider.get());
    // Member injection must follow construction, because the instance has to exist first. Before
    // this line the view model lacks its GetUiConfigDataUseCase.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SearchMyVideoViewModel_Factory create(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedVideosUseCase> requestSearchUseCaseProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchMyVideoViewModel_Factory(getUserSearchHistoryUseCaseProvider, ioDispatcherProvider, requestSearchUseCaseProvider, toggleRecentSearchUseCaseProvider, clearRecentSearchUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model without its GetUiConfigDataUseCase member. Direct callers must inject
   * that member themselves, as get() does.
   */
  public static SearchMyVideoViewModel newInstance(
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase, CoroutineDispatcher ioDispatcher,
      RequestSearchFollowedVideosUseCase requestSearchUseCase,
      ToggleRecentSearchUseCase toggleRecentSearchUseCase,
      ClearRecentSearchUseCase clearRecentSearchUseCase) {
    return new SearchMyVideoViewModel(getUserSearchHistoryUseCase, ioDispatcher, requestSearchUseCase, toggleRecentSearchUseCase, clearRecentSearchUseCase);
  }
}
