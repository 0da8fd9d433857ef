/*
 * Builds SearchBooksViewModel instances in two steps. First, get() resolves ten providers and
 * passes their values to newInstance, which calls the ViewModel constructor. Then it resolves the
 * eleventh provider and hands the GetUiConfigDataUseCase to BaseViewModel_MembersInjector, which
 * sets it on the instance already built. That use case is not a constructor parameter, so calling
 * newInstance alone gives an object without it. SearchBooksViewModel_MembersInjector performs the
 * same second step for such instances.
 */
package com.tornevia.android.bookbox.searchbysource;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentSearchUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchBooksBySource;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchBooksViewModel_Factory implements Factory<SearchBooksViewModel> {
  /**
   * The fields follow the order of the constructor and create() parameters. The first ten feed the
   * ViewModel constructor, and the last one feeds the member injection in get().
   */
  private final Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider;

  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchBooksBySource> requestSearchBooksProvider;

  private final Provider<RequestParseBookLink> requestParseProvider;

  private final Provider<RequestSearchSourceList> requestSearchSourceListProvider;

  private final Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider;

  private final Provider<UiSourceResourceMapper> uiMapperProvider;

  private final Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor. get() uses it after construction to
   * set the use case through BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Stores all eleven providers without resolving them, so nothing is built until get() runs.
   */
  public SearchBooksViewModel_Factory(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchBooksBySource> requestSearchBooksProvider,
      Provider<RequestParseBookLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider,
      Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserSearchHistoryUseCaseProvider = getUserSearchHistoryUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchBooksProvider = requestSearchBooksProvider;
    this.requestParseProvider = requestParseProvider;
    this.requestSearchSourceListProvider = requestSearchSourceListProvider;
    this.requestFollowUseCaseProvider = requestFollowUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.toggleRecentSearchUseCaseProvider = toggleRecentSearchUseCaseProvider;
    this.clearRecentSearchUseCaseProvider = clearRecentSearchUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SearchBooksViewModel get() {
    // Resolves ten providers, left to right in argument order, and builds the ViewModel. If any of
    // them throws, nothing is built and the eleventh provider is never called.
    SearchBooksViewModel instance = newInstance(getUserSearchHistoryUseCaseProvider.get(), userDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestSearchBooksProvider.get(), requestParseProvider.get(), requestSearchSourceListProvider.get(), requestFollowUseCaseProvider.get(), uiMapperProvider.get(), toggleRecentSearchUseCaseProvider.get(), clearRecentSearchUseCaseProvider.get());
    // This step must come after construction because it needs the instance. Without it, the object
    // would lack its GetUiConfigDataUseCase, since newInstance does not set it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    // Returns the same instance that received the injection, so every object obtained through
    // get() has both steps applied.
    return instance;
  }

  /**
   * Static alias for the constructor, taking the same eleven providers in the same order.
   */
  public static SearchBooksViewModel_Factory create(
      Provider<GetUserSearchHistoryUseCase> getUserSearchHistoryUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchBooksBySource> requestSearchBooksProvider,
      Provider<RequestParseBookLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider,
      Provider<RequestFollowBookUseCase> requestFollowUseCaseProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchBooksViewModel_Factory(getUserSearchHistoryUseCaseProvider, userDataUseCaseProvider, ioDispatcherProvider, requestSearchBooksProvider, requestParseProvider, requestSearchSourceListProvider, requestFollowUseCaseProvider, uiMapperProvider, toggleRecentSearchUseCaseProvider, clearRecentSearchUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the ten constructor dependencies. The result still needs member injection, for
   * example through SearchBooksViewModel_MembersInjector.injectMembers, before its
   * GetUiConfigDataUseCase is set.
   */
  public static SearchBooksViewModel newInstance(
      GetUserSearchHistoryUseCase getUserSearchHistoryUseCase,
      GetUserDataUseCase userDataUseCase, CoroutineDispatcher ioDispatcher,
      RequestSearchBooksBySource requestSearchBooks, RequestParseBookLink requestParse,
      RequestSearchSourceList requestSearchSourceList,
      RequestFollowBookUseCase requestFollowUseCase, UiSourceResourceMapper uiMapper,
      ToggleRecentSearchUseCase toggleRecentSearchUseCase,
      ClearRecentSearchUseCase clearRecentSearchUseCase) {
    return new SearchBooksViewModel(getUserSearchHistoryUseCase, userDataUseCase, ioDispatcher, requestSearchBooks, requestParse, requestSearchSourceList, requestFollowUseCase, uiMapper, toggleRecentSearchUseCase, clearRecentSearchUseCase);
  }
}
