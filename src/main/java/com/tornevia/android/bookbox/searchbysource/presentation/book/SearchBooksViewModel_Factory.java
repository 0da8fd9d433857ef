/*
 * Supplies SearchBooksViewModel objects to Dagger from five providers: a source-book mapper,
 * dispatchers, a source-book search use case, a book link parser and a source-list use case. The
 * constructor only stores the providers. get pulls one value from each, in constructor order, and
 * passes them to newInstance, which builds a new view model on every call. create is a static
 * shortcut to the constructor.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book;

import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchBooksBySource;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBooksViewModel_Factory implements Factory<SearchBooksViewModel> {
  /**
   * Each provider field is final and is kept for the factory's lifetime. Values are fetched from
   * these fields only when get runs, not when the factory is constructed.
   */
  private final Provider<UiSourceBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchBooksBySource> requestSearchBooksProvider;

  private final Provider<RequestParseBookLink> requestParseProvider;

  private final Provider<RequestSearchSourceList> requestSearchSourceListProvider;

  public SearchBooksViewModel_Factory(Provider<UiSourceBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooksBySource> requestSearchBooksProvider,
      Provider<RequestParseBookLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchBooksProvider = requestSearchBooksProvider;
    this.requestParseProvider = requestParseProvider;
    this.requestSearchSourceListProvider = requestSearchSourceListProvider;
  }

  @Override
  public SearchBooksViewModel get() {
    // Argument order must match newInstance's parameter list. Every parameter has a different
    // type, so a mismatch fails to compile instead of wiring the wrong dependency.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), requestSearchBooksProvider.get(), requestParseProvider.get(), requestSearchSourceListProvider.get());
  }

  public static SearchBooksViewModel_Factory create(
      Provider<UiSourceBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooksBySource> requestSearchBooksProvider,
      Provider<RequestParseBookLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider) {
    return new SearchBooksViewModel_Factory(uiBookMapperProvider, dispatchersProvider, requestSearchBooksProvider, requestParseProvider, requestSearchSourceListProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model directly, without
   * the providers.
   */
  public static SearchBooksViewModel newInstance(UiSourceBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, RequestSearchBooksBySource requestSearchBooks,
      RequestParseBookLink requestParse, RequestSearchSourceList requestSearchSourceList) {
    return new SearchBooksViewModel(uiBookMapper, dispatchersProvider, requestSearchBooks, requestParse, requestSearchSourceList);
  }
}
