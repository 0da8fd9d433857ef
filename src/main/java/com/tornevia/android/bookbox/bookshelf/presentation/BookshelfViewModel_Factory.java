/*
 * Supplies BookshelfViewModel instances through Dagger's Factory interface and keeps one provider
 * for each of the view model's eight constructor dependencies. Six of these are use cases; the
 * others are a DispatchersProvider and a UiBookMapper. get() resolves all eight providers and
 * hands the results to newInstance, which passes them on to the BookshelfViewModel constructor in
 * the same order. The only state is the final provider fields, so one factory can build any number
 * of view models.
 */
package com.tornevia.android.bookbox.bookshelf.presentation;

import com.tornevia.android.bookbox.bookshelf.usecases.DeleteBookshelf;
import com.tornevia.android.bookbox.bookshelf.usecases.DeleteBookshelfBooks;
import com.tornevia.android.bookbox.bookshelf.usecases.GetBookshelfBooks;
import com.tornevia.android.bookbox.bookshelf.usecases.RequestBookshelfBooks;
import com.tornevia.android.bookbox.bookshelf.usecases.RequestBookshelfDetail;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookshelfViewModel_Factory implements Factory<BookshelfViewModel> {
  /**
   * Each provider field is read only inside get(), so dependencies are resolved when a view model
   * is requested, not when the factory is built.
   */
  private final Provider<RequestFollowBook> requestFollowBookProvider;

  private final Provider<RequestBookshelfDetail> requestBookshelfDetailProvider;

  private final Provider<GetBookshelfBooks> getBookshelfBooksProvider;

  private final Provider<RequestBookshelfBooks> requestBookshelfBooksProvider;

  private final Provider<DeleteBookshelf> deleteBookshelfProvider;

  private final Provider<DeleteBookshelfBooks> deleteBookshelfBooksProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory creates no
   * dependency objects.
   */
  public BookshelfViewModel_Factory(Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<RequestBookshelfDetail> requestBookshelfDetailProvider,
      Provider<GetBookshelfBooks> getBookshelfBooksProvider,
      Provider<RequestBookshelfBooks> requestBookshelfBooksProvider,
      Provider<DeleteBookshelf> deleteBookshelfProvider,
      Provider<DeleteBookshelfBooks> deleteBookshelfBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    this.requestFollowBookProvider = requestFollowBookProvider;
    this.requestBookshelfDetailProvider = requestBookshelfDetailProvider;
    this.getBookshelfBooksProvider = getBookshelfBooksProvider;
    this.requestBookshelfBooksProvider = requestBookshelfBooksProvider;
    this.deleteBookshelfProvider = deleteBookshelfProvider;
    this.deleteBookshelfBooksProvider = deleteBookshelfBooksProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
  }

  @Override
  public BookshelfViewModel get() {
    // Calls each provider once, in Java's left-to-right argument order, and builds a new
    // BookshelfViewModel on every call. If any provider throws, no view model is created.
    return newInstance(requestFollowBookProvider.get(), requestBookshelfDetailProvider.get(), getBookshelfBooksProvider.get(), requestBookshelfBooksProvider.get(), deleteBookshelfProvider.get(), deleteBookshelfBooksProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static BookshelfViewModel_Factory create(
      Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<RequestBookshelfDetail> requestBookshelfDetailProvider,
      Provider<GetBookshelfBooks> getBookshelfBooksProvider,
      Provider<RequestBookshelfBooks> requestBookshelfBooksProvider,
      Provider<DeleteBookshelf> deleteBookshelfProvider,
      Provider<DeleteBookshelfBooks> deleteBookshelfBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    return new BookshelfViewModel_Factory(requestFollowBookProvider, requestBookshelfDetailProvider, getBookshelfBooksProvider, requestBookshelfBooksProvider, deleteBookshelfProvider, deleteBookshelfBooksProvider, dispatchersProvider, uiBookMapperProvider);
  }

  /**
   * Builds a view model from dependencies the caller has already resolved, without going through
   * any provider. get() uses it after resolving its providers. The eight arguments reach the
   * BookshelfViewModel constructor unchanged and in the same order.
   */
  public static BookshelfViewModel newInstance(RequestFollowBook requestFollowBook,
      RequestBookshelfDetail requestBookshelfDetail, GetBookshelfBooks getBookshelfBooks,
      RequestBookshelfBooks requestBookshelfBooks, DeleteBookshelf deleteBookshelf,
      DeleteBookshelfBooks deleteBookshelfBooks, DispatchersProvider dispatchersProvider,
      UiBookMapper uiBookMapper) {
    return new BookshelfViewModel(requestFollowBook, requestBookshelfDetail, getBookshelfBooks, requestBookshelfBooks, deleteBookshelf, deleteBookshelfBooks, dispatchersProvider, uiBookMapper);
  }
}
