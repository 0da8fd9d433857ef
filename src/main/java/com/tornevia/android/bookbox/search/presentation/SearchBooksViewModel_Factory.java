/*
 * Builds SearchBooksViewModel objects for Dagger from four providers: a book mapper, a bookmark
 * mapper, a dispatchers source and the search request use case. get() resolves each provider once
 * and passes the values to newInstance, which calls the constructor. create() only stores the
 * providers.
 */
package com.tornevia.android.bookbox.search.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMarkMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBooksViewModel_Factory implements Factory<SearchBooksViewModel> {
  /**
   * Every dependency is kept as a provider, so nothing is resolved until get() runs.
   */
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<UiBookMarkMapper> uiBookMarkMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Yields RequestSearchBooks; the constructor parameter it feeds is named searchBooks.
   */
  private final Provider<RequestSearchBooks> searchBooksProvider;

  public SearchBooksViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooks> searchBooksProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.uiBookMarkMapperProvider = uiBookMarkMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchBooksProvider = searchBooksProvider;
  }

  @Override
  public SearchBooksViewModel get() {
    // Arguments follow the constructor's parameter order: book mapper, bookmark mapper,
    // dispatchers, search use case. The four types are distinct, so a reordering would not
    // compile.
    return newInstance(uiBookMapperProvider.get(), uiBookMarkMapperProvider.get(), dispatchersProvider.get(), searchBooksProvider.get());
  }

  public static SearchBooksViewModel_Factory create(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooks> searchBooksProvider) {
    return new SearchBooksViewModel_Factory(uiBookMapperProvider, uiBookMarkMapperProvider, dispatchersProvider, searchBooksProvider);
  }

  /**
   * Builds the view model from instances already in hand, skipping all four providers.
   */
  public static SearchBooksViewModel newInstance(UiBookMapper uiBookMapper,
      UiBookMarkMapper uiBookMarkMapper, DispatchersProvider dispatchersProvider,
      RequestSearchBooks searchBooks) {
    return new SearchBooksViewModel(uiBookMapper, uiBookMarkMapper, dispatchersProvider, searchBooks);
  }
}
