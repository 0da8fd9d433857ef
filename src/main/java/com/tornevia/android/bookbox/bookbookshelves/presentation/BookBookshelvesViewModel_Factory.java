/*
 * Supplies BookBookshelvesViewModel instances to Dagger. Four providers, one per constructor
 * dependency, are kept in fields. get() resolves each of them and hands the results to
 * newInstance, which calls the view-model constructor. create() and the public constructor are two
 * ways to build the factory from the same providers, and newInstance can be called directly with
 * ready-made dependencies.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation;

import com.tornevia.android.bookbox.bookbookshelves.usecases.RequestBookshelvesOfBook;
import com.tornevia.android.bookbox.bookbookshelves.usecases.UpdateBookshelvesOfBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookshelfWithBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookBookshelvesViewModel_Factory implements Factory<BookBookshelvesViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestBookshelvesOfBook> requestBookshelvesOfBookProvider;

  private final Provider<UpdateBookshelvesOfBook> updateBookBookshelvesProvider;

  private final Provider<UiBookshelfWithBookMapper> uiBookshelfWithBookMapperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public BookBookshelvesViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookshelvesOfBook> requestBookshelvesOfBookProvider,
      Provider<UpdateBookshelvesOfBook> updateBookBookshelvesProvider,
      Provider<UiBookshelfWithBookMapper> uiBookshelfWithBookMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestBookshelvesOfBookProvider = requestBookshelvesOfBookProvider;
    this.updateBookBookshelvesProvider = updateBookBookshelvesProvider;
    this.uiBookshelfWithBookMapperProvider = uiBookshelfWithBookMapperProvider;
  }

  @Override
  public BookBookshelvesViewModel get() {
    // Each call resolves all four providers in constructor-parameter order and builds a new view
    // model; this factory caches nothing, and an exception from any provider means no view model
    // is returned.
    return newInstance(dispatchersProvider.get(), requestBookshelvesOfBookProvider.get(), updateBookBookshelvesProvider.get(), uiBookshelfWithBookMapperProvider.get());
  }

  public static BookBookshelvesViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookshelvesOfBook> requestBookshelvesOfBookProvider,
      Provider<UpdateBookshelvesOfBook> updateBookBookshelvesProvider,
      Provider<UiBookshelfWithBookMapper> uiBookshelfWithBookMapperProvider) {
    return new BookBookshelvesViewModel_Factory(dispatchersProvider, requestBookshelvesOfBookProvider, updateBookBookshelvesProvider, uiBookshelfWithBookMapperProvider);
  }

  /**
   * Argument order must match the BookBookshelvesViewModel constructor: dispatchers, request use
   * case, update use case, mapper.
   */
  public static BookBookshelvesViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestBookshelvesOfBook requestBookshelvesOfBook,
      UpdateBookshelvesOfBook updateBookBookshelves,
      UiBookshelfWithBookMapper uiBookshelfWithBookMapper) {
    return new BookBookshelvesViewModel(dispatchersProvider, requestBookshelvesOfBook, updateBookBookshelves, uiBookshelfWithBookMapper);
  }
}
