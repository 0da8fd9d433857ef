/*
 * Builds ImportBookCollectionViewModel instances for Dagger from seven providers. Six of them feed
 * the constructor through newInstance, and the seventh supplies a GetUiConfigDataUseCase that is
 * handed to BaseViewModel_MembersInjector after construction. Each get() call asks every provider
 * anew, so whether two view models share a use case depends on how those providers are scoped.
 * create wires the providers into a factory, while newInstance only runs the constructor and skips
 * the post-construction step.
 */
package com.tornevia.android.bookbox.importcollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireBooklist;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper;
import com.tornevia.android.bookbox.importcollection.usecases.ImportBookCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportBookCollectionViewModel_Factory implements Factory<ImportBookCollectionViewModel> {
  // Providers are stored and left unread until get(), so creating the factory builds none of the
  // dependencies.
  private final Provider<GetUserBooklistListUseCase> getBooklistListProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ImportBookCollection> importBookCollectionProvider;

  private final Provider<RequestParseBookLink> requestParseBookProvider;

  private final Provider<RequestEntireBooklist> requestBooklistListProvider;

  private final Provider<UiSourceResourceMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportBookCollectionViewModel_Factory(
      Provider<GetUserBooklistListUseCase> getBooklistListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImportBookCollection> importBookCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestEntireBooklist> requestBooklistListProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getBooklistListProvider = getBooklistListProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.importBookCollectionProvider = importBookCollectionProvider;
    this.requestParseBookProvider = requestParseBookProvider;
    this.requestBooklistListProvider = requestBooklistListProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  // Constructs first and injects second, so the GetUiConfigDataUseCase is never a constructor
  // argument, and whatever the injection sets up is not available while the constructor runs.
  @Override
  public ImportBookCollectionViewModel get() {
    ImportBookCollectionViewModel instance = newInstance(getBooklistListProvider.get(), ioDispatcherProvider.get(), importBookCollectionProvider.get(), requestParseBookProvider.get(), requestBooklistListProvider.get(), uiMapperProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  // Returns a fresh factory on every call, with no shared instance, because each factory keeps its
  // own set of providers.
  public static ImportBookCollectionViewModel_Factory create(
      Provider<GetUserBooklistListUseCase> getBooklistListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImportBookCollection> importBookCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestEntireBooklist> requestBooklistListProvider,
      Provider<UiSourceResourceMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportBookCollectionViewModel_Factory(getBooklistListProvider, ioDispatcherProvider, importBookCollectionProvider, requestParseBookProvider, requestBooklistListProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  // Runs the constructor alone; a view model made here lacks the GetUiConfigDataUseCase until the
  // members injection is called on it, as get() does right after.
  public static ImportBookCollectionViewModel newInstance(GetUserBooklistListUseCase getBooklistList,
      CoroutineDispatcher ioDispatcher, ImportBookCollection importBookCollection,
      RequestParseBookLink requestParseBook, RequestEntireBooklist requestBooklistList,
      UiSourceResourceMapper uiMapper) {
    return new ImportBookCollectionViewModel(getBooklistList, ioDispatcher, importBookCollection, requestParseBook, requestBooklistList, uiMapper);
  }
}
