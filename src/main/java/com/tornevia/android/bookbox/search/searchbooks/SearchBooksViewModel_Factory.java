/*
 * Builds SearchBooksViewModel instances for Dagger from four providers that the factory holds for
 * its whole lifetime. The public constructor and the static create method only store the
 * providers, so no dependency is resolved until get is called. Each call to get pulls one value
 * from every provider and hands them to newInstance, which always constructs a new view model.
 * Whether those dependencies are shared or fresh is decided by the providers, not by this factory.
 * newInstance can also be called directly when the four objects are already at hand.
 */
package com.tornevia.android.bookbox.search.searchbooks;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBooksViewModel_Factory implements Factory<SearchBooksViewModel> {
  /**
   * The provider is kept unresolved, so a mapper is only requested when get runs.
   */
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchUserFollowedBooks> requestSearchBooksProvider;

  private final Provider<RequestFollowBookUseCase> requestFollowBookProvider;

  public SearchBooksViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchUserFollowedBooks> requestSearchBooksProvider,
      Provider<RequestFollowBookUseCase> requestFollowBookProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchBooksProvider = requestSearchBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public SearchBooksViewModel get() {
    // Queries each provider once per call, in argument order: mapper, dispatchers, search use
    // case, follow use case. It then returns a new view model.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), requestSearchBooksProvider.get(), requestFollowBookProvider.get());
  }

  /**
   * Equivalent to the constructor; it wraps the four providers without calling any of them.
   */
  public static SearchBooksViewModel_Factory create(
      Provider<UiBookMapper> uiBookMapperProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchUserFollowedBooks> requestSearchBooksProvider,
      Provider<RequestFollowBookUseCase> requestFollowBookProvider) {
    return new SearchBooksViewModel_Factory(uiBookMapperProvider, dispatchersProvider, requestSearchBooksProvider, requestFollowBookProvider);
  }

  public static SearchBooksViewModel newInstance(UiBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, RequestSearchUserFollowedBooks requestSearchBooks,
      RequestFollowBookUseCase requestFollowBook) {
    return new SearchBooksViewModel(uiBookMapper, dispatchersProvider, requestSearchBooks, requestFollowBook);
  }
}
