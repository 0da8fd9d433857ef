/*
 * Builds SearchBooksViewModel instances from four providers: a book mapper, a dispatcher source, a
 * book search use case and a follow-book use case. The get method pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. The static create method
 * wraps the four providers into a new factory. The factory holds no state beyond the providers,
 * which are stored as given and never replaced.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBooksViewModel_Factory implements Factory<SearchBooksViewModel> {
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchBooks> requestSearchBooksProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  public SearchBooksViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooks> requestSearchBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchBooksProvider = requestSearchBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public SearchBooksViewModel get() {
    // Providers are read in constructor parameter order, and every call builds a new view model
    // and queries all four providers again.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), requestSearchBooksProvider.get(), requestFollowBookProvider.get());
  }

  public static SearchBooksViewModel_Factory create(
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchBooks> requestSearchBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    return new SearchBooksViewModel_Factory(uiBookMapperProvider, dispatchersProvider, requestSearchBooksProvider, requestFollowBookProvider);
  }

  // The argument order follows the SearchBooksViewModel constructor: mapper, dispatchers, search,
  // then follow. All four types differ, so a swapped order fails to compile instead of silently
  // misbinding.
  public static SearchBooksViewModel newInstance(UiBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, RequestSearchBooks requestSearchBooks,
      RequestFollowBook requestFollowBook) {
    return new SearchBooksViewModel(uiBookMapper, dispatchersProvider, requestSearchBooks, requestFollowBook);
  }
}
