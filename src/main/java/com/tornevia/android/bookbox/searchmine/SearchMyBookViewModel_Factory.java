/*
 * Creates SearchMyBookViewModel instances for Dagger in two steps. First, constructor injection
 * supplies four use cases plus a coroutine dispatcher. Second, a GetUiConfigDataUseCase is set
 * afterwards through BaseViewModel_MembersInjector. All six providers are held from construction:
 * get() feeds five of them to newInstance and the sixth to the members injector. The config use
 * case is set only after the constructor returns, so the view model's constructor and field
 * initializers cannot rely on that member.
 */
package com.tornevia.android.bookbox.searchmine;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedBooksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchMyBookViewModel_Factory implements Factory<SearchMyBookViewModel> {
  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed to the constructor; which dispatcher arrives depends
   * entirely on the binding behind this Provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchFollowedBooksUseCase> requestSearchUseCaseProvider;

  private final Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider;

  /**
   * This is not a constructor argument. It is read only in get(), for the member injection that
   * follows construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchMyBookViewModel_Factory(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedBooksUseCase> requestSearchUseCaseProvider,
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
  public SearchMyBookViewModel get() {
    // Provider order matches newInstance's parameter order: search history, dispatcher,
    // followed-books search, toggle recent search, clear recent search.
    SearchMyBookViewModel instance = newInstance(getUserSearchHistoryUseCaseProvider.get(), ioDispatcherProvider.get(), requestSearchUseCaseProvider.get(), toggleRecentSearchUseCaseProvider.get(), clearRecentSearchUseCaseProvider.get());
    // Runs only after the constructor has finished. Until this line, the instance does not yet
    // have its GetUiConfigDataUseCase member.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SearchMyBookViewModel_Factory create(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedBooksUseCase> requestSearchUseCaseProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchMyBookViewModel_Factory(getUserSearchHistoryUseCaseProvider, ioDispatcherProvider, requestSearchUseCaseProvider, toggleRecentSearchUseCaseProvider, clearRecentSearchUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Sets no GetUiConfigDataUseCase. A caller that builds the view model here must inject that
   * member separately, as get() does.
   */
  public static SearchMyBookViewModel newInstance(
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase, CoroutineDispatcher ioDispatcher,
      RequestSearchFollowedBooksUseCase requestSearchUseCase,
      ToggleRecentSearchUseCase toggleRecentSearchUseCase,
      ClearRecentSearchUseCase clearRecentSearchUseCase) {
    return new SearchMyBookViewModel(getUserSearchHistoryUseCase, ioDispatcher, requestSearchUseCase, toggleRecentSearchUseCase, clearRecentSearchUseCase);
  }
}
