/*
 * Supplies BookExcerptViewModel objects from five dependency providers: dispatchers, the excerpt
 * lookup, the book lookup, the excerpt deletion use case and the UI excerpt mapper. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * Each get call asks every provider for a value and passes the five values, in constructor order,
 * to newInstance.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation;

import com.tornevia.android.bookbox.bookexcerpt.usecases.DeleteBookExcerpt;
import com.tornevia.android.bookbox.bookexcerpt.usecases.GetBookExcerpt;
import com.tornevia.android.bookbox.common.domain.usecases.GetBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookExcerptViewModel_Factory implements Factory<BookExcerptViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetBookExcerpt> getBookExcerptProvider;

  private final Provider<GetBook> getBookProvider;

  private final Provider<DeleteBookExcerpt> deleteBookExcerptProvider;

  private final Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider;

  public BookExcerptViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetBookExcerpt> getBookExcerptProvider, Provider<GetBook> getBookProvider,
      Provider<DeleteBookExcerpt> deleteBookExcerptProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBookExcerptProvider = getBookExcerptProvider;
    this.getBookProvider = getBookProvider;
    this.deleteBookExcerptProvider = deleteBookExcerptProvider;
    this.uiBookExcerptMapperProvider = uiBookExcerptMapperProvider;
  }

  @Override
  public BookExcerptViewModel get() {
    // The providers are called left to right in the same order as the ViewModel constructor
    // parameters. Every call returns a new ViewModel, so any reuse of one instance has to happen
    // in whatever calls get.
    return newInstance(dispatchersProvider.get(), getBookExcerptProvider.get(), getBookProvider.get(), deleteBookExcerptProvider.get(), uiBookExcerptMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and resolving
   * none of them.
   */
  public static BookExcerptViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetBookExcerpt> getBookExcerptProvider, Provider<GetBook> getBookProvider,
      Provider<DeleteBookExcerpt> deleteBookExcerptProvider,
      Provider<UiBookExcerptMapper> uiBookExcerptMapperProvider) {
    return new BookExcerptViewModel_Factory(dispatchersProvider, getBookExcerptProvider, getBookProvider, deleteBookExcerptProvider, uiBookExcerptMapperProvider);
  }

  /**
   * Builds the ViewModel from values already in hand, so code that has resolved the dependencies
   * itself can skip the providers.
   */
  public static BookExcerptViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetBookExcerpt getBookExcerpt, GetBook getBook, DeleteBookExcerpt deleteBookExcerpt,
      UiBookExcerptMapper uiBookExcerptMapper) {
    return new BookExcerptViewModel(dispatchersProvider, getBookExcerpt, getBook, deleteBookExcerpt, uiBookExcerptMapper);
  }
}
