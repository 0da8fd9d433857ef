/*
 * Builds ImportBookCollectionViewModel instances for Dagger from five providers: a book mapper,
 * dispatchers, the collection import use case, and the book and video link parsers. create stores
 * the providers in a new factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book;

import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.importcollection.usecases.ImportBookCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportBookCollectionViewModel_Factory implements Factory<ImportBookCollectionViewModel> {
  /**
   * Providers are kept rather than their values so that each get call fetches its dependencies
   * afresh. Whether that yields new or shared objects depends on how each provider is scoped.
   */
  private final Provider<UiSourceBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ImportBookCollection> importBookCollectionProvider;

  private final Provider<RequestParseBookLink> requestParseBookProvider;

  private final Provider<RequestParseVideoLink> requestParseVideoProvider;

  public ImportBookCollectionViewModel_Factory(
      Provider<UiSourceBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImportBookCollection> importBookCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestParseVideoLink> requestParseVideoProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.importBookCollectionProvider = importBookCollectionProvider;
    this.requestParseBookProvider = requestParseBookProvider;
    this.requestParseVideoProvider = requestParseVideoProvider;
  }

  @Override
  public ImportBookCollectionViewModel get() {
    // Queries every provider on each invocation, so two get calls build two separate ViewModels.
    // Values follow the constructor's parameter order: mapper, dispatchers, import use case, book
    // parser, video parser.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), importBookCollectionProvider.get(), requestParseBookProvider.get(), requestParseVideoProvider.get());
  }

  public static ImportBookCollectionViewModel_Factory create(
      Provider<UiSourceBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImportBookCollection> importBookCollectionProvider,
      Provider<RequestParseBookLink> requestParseBookProvider,
      Provider<RequestParseVideoLink> requestParseVideoProvider) {
    return new ImportBookCollectionViewModel_Factory(uiBookMapperProvider, dispatchersProvider, importBookCollectionProvider, requestParseBookProvider, requestParseVideoProvider);
  }

  /**
   * This is the one place that maps arguments to the constructor; get uses it, and it also works
   * without providers.
   */
  public static ImportBookCollectionViewModel newInstance(UiSourceBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, ImportBookCollection importBookCollection,
      RequestParseBookLink requestParseBook, RequestParseVideoLink requestParseVideo) {
    return new ImportBookCollectionViewModel(uiBookMapper, dispatchersProvider, importBookCollection, requestParseBook, requestParseVideo);
  }
}
