/*
 * Builds ImportVideoCollectionViewModel instances for Dagger from seven providers. The first six
 * go to the constructor through newInstance, in the order video list use case, IO dispatcher,
 * import use case, link parser, whole video list request and UI mapper. The seventh, a
 * GetUiConfigDataUseCase, is passed to BaseViewModel_MembersInjector once the object exists. Every
 * get() call queries each provider again, so sharing between view models follows the providers'
 * own scoping, not this factory.
 */
package com.tornevia.android.bookbox.importcollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireVideolist;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper;
import com.tornevia.android.bookbox.importcollection.usecases.ImportVideoCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportVideoCollectionViewModel_Factory implements Factory<ImportVideoCollectionViewModel> {
  // Held without being called; no dependency is created until get() runs.
  private final Provider<GetUserVideolistListUseCase> getVideolistListUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ImportVideoCollection> importVideoCollectionProvider;

  private final Provider<RequestParseVideoLink> requestParseProvider;

  private final Provider<RequestEntireVideolist> requestVideolistListProvider;

  private final Provider<UiSourceResourceMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportVideoCollectionViewModel_Factory(
      Provider<GetUserVideolistListUseCase> getVideolistListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImportVideoCollection> importVideoCollectionProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestEntireVideolist> requestVideolistListProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getVideolistListUseCaseProvider = getVideolistListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.importVideoCollectionProvider = importVideoCollectionProvider;
    this.requestParseProvider = requestParseProvider;
    this.requestVideolistListProvider = requestVideolistListProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  // The order matters: the view model is constructed before the members injection, so the
  // GetUiConfigDataUseCase cannot be relied on during construction.
  @Override
  public ImportVideoCollectionViewModel get() {
    ImportVideoCollectionViewModel instance = newInstance(getVideolistListUseCaseProvider.get(), ioDispatcherProvider.get(), importVideoCollectionProvider.get(), requestParseProvider.get(), requestVideolistListProvider.get(), uiMapperProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  // Produces a new factory per call and caches nothing, since each factory carries its own
  // providers.
  public static ImportVideoCollectionViewModel_Factory create(
      Provider<GetUserVideolistListUseCase> getVideolistListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImportVideoCollection> importVideoCollectionProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestEntireVideolist> requestVideolistListProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportVideoCollectionViewModel_Factory(getVideolistListUseCaseProvider, ioDispatcherProvider, importVideoCollectionProvider, requestParseProvider, requestVideolistListProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  // Constructor only, with no members injection, so a caller using this directly must run the
  // GetUiConfigDataUseCase injection itself to match what get() produces.
  public static ImportVideoCollectionViewModel newInstance(
      GetUserVideolistListUseCase getVideolistListUseCase, CoroutineDispatcher ioDispatcher,
      ImportVideoCollection importVideoCollection, RequestParseVideoLink requestParse,
      RequestEntireVideolist requestVideolistList, UiSourceResourceMapper uiMapper) {
    return new ImportVideoCollectionViewModel(getVideolistListUseCase, ioDispatcher, importVideoCollection, requestParse, requestVideolistList, uiMapper);
  }
}
