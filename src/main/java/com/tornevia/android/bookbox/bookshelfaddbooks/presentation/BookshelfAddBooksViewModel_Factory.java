/*
 * Builds BookshelfAddBooksViewModel instances for Dagger. The constructor only stores four
 * providers. get() asks each provider for a value and passes the four values to newInstance in the
 * same order the view model constructor takes them. create() wraps the providers without resolving
 * any of them, so lookup waits until get() runs. newInstance lets a caller that already holds the
 * dependencies build the view model directly.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation;

import com.tornevia.android.bookbox.bookshelfaddbooks.usecases.AddBooks;
import com.tornevia.android.bookbox.bookshelfaddbooks.usecases.RequestBooks;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookshelfAddBooksViewModel_Factory implements Factory<BookshelfAddBooksViewModel> {
  private final Provider<AddBooks> addBooksProvider;

  private final Provider<RequestBooks> requestBooksProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  public BookshelfAddBooksViewModel_Factory(Provider<AddBooks> addBooksProvider,
      Provider<RequestBooks> requestBooksProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    this.addBooksProvider = addBooksProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
  }

  @Override
  public BookshelfAddBooksViewModel get() {
    // Every call resolves all four providers again and constructs a new view model, so callers
    // never receive a shared instance from this factory.
    return newInstance(addBooksProvider.get(), requestBooksProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor; it performs no provider lookups.
   */
  public static BookshelfAddBooksViewModel_Factory create(Provider<AddBooks> addBooksProvider,
      Provider<RequestBooks> requestBooksProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    return new BookshelfAddBooksViewModel_Factory(addBooksProvider, requestBooksProvider, dispatchersProvider, uiBookMapperProvider);
  }

  /**
   * Argument order here fixes the order used in get(); if the view model constructor changes, both
   * must change together.
   */
  public static BookshelfAddBooksViewModel newInstance(AddBooks addBooks, RequestBooks requestBooks,
      DispatchersProvider dispatchersProvider, UiBookMapper uiBookMapper) {
    return new BookshelfAddBooksViewModel(addBooks, requestBooks, dispatchersProvider, uiBookMapper);
  }
}
