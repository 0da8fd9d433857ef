/*
 * Builds ImportVideoCollectionViewModel instances for Dagger from providers of a video mapper,
 * dispatchers, the video collection import use case, and the book and video link parsers. create
 * wraps the five providers in a new factory. get resolves each provider and forwards the values to
 * newInstance, which invokes the constructor.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video;

import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.importcollection.usecases.ImportVideoCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportVideoCollectionViewModel_Factory implements Factory<ImportVideoCollectionViewModel> {
  /**
   * Storing providers instead of values defers resolution to each get call. The providers
   * themselves decide whether the objects they supply are new or shared.
   */
  private final Provider<UiSourceVideoMapper> uiMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ImportVideoCollection> importCollectionProvider;

  private final Provider<RequestParseBookLink> requestParseBookProvider;

  private final Provider<RequestParseVideoLink> requestParseVideoProvider;

  public ImportVideoCollectionViewModel_Factory(Provider<UiSourceVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImportVideoCollection> importCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestParseVideoLink> requestParseVideoProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.importCollectionProvider = importCollectionProvider;
    this.requestParseBookProvider = requestParseBookProvider;
    this.requestParseVideoProvider = requestParseVideoProvider;
  }

  @Override
  public ImportVideoCollectionViewModel get() {
    // Each call queries all five providers and constructs a fresh ViewModel. Values are passed in
    // the constructor's parameter order, from the mapper first to the video parser last.
    return newInstance(uiMapperProvider.get(), dispatchersProvider.get(), importCollectionProvider.get(), requestParseBookProvider.get(), requestParseVideoProvider.get());
  }

  public static ImportVideoCollectionViewModel_Factory create(
      Provider<UiSourceVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImportVideoCollection> importCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestParseVideoLink> requestParseVideoProvider) {
    // Returns a new factory on every call. Unlike the key factory, there is no shared instance,
    // because each factory holds its own providers.
    return new ImportVideoCollectionViewModel_Factory(uiMapperProvider, dispatchersProvider, importCollectionProvider, requestParseBookProvider, requestParseVideoProvider);
  }

  public static ImportVideoCollectionViewModel newInstance(UiSourceVideoMapper uiMapper,
      DispatchersProvider dispatchersProvider, ImportVideoCollection importCollection,
      RequestParseBookLink requestParseBook, RequestParseVideoLink requestParseVideo) {
    // Direct construction path for callers that already hold the dependencies.
    return new ImportVideoCollectionViewModel(uiMapper, dispatchersProvider, importCollection, requestParseBook, requestParseVideo);
  }
}
