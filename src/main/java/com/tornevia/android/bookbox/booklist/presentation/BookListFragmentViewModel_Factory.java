/*
 * Builds a BookListFragmentViewModel from six Dagger providers. The constructor and create only
 * store the providers. Each get call asks every provider for an instance and hands them, in a
 * fixed order, to newInstance, which calls the view model constructor. Because get draws from the
 * providers on each call, whether two view models share a mapper or use case depends on how those
 * providers are scoped, not on this class.
 */
package com.tornevia.android.bookbox.booklist.presentation;

import com.tornevia.android.bookbox.booklist.usecases.GetStatusBooks;
import com.tornevia.android.bookbox.booklist.usecases.RequestBooks;
import com.tornevia.android.bookbox.booklist.usecases.StoreStatusBooks;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMarkMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookListFragmentViewModel_Factory implements Factory<BookListFragmentViewModel> {
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<UiBookMarkMapper> uiBookMarkMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetStatusBooks> getStatusBooksProvider;

  private final Provider<RequestBooks> requestBooksProvider;

  private final Provider<StoreStatusBooks> storeStatusBooksProvider;

  public BookListFragmentViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetStatusBooks> getStatusBooksProvider,
      Provider<RequestBooks> requestBooksProvider,
      Provider<StoreStatusBooks> storeStatusBooksProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.uiBookMarkMapperProvider = uiBookMarkMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getStatusBooksProvider = getStatusBooksProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.storeStatusBooksProvider = storeStatusBooksProvider;
  }

  @Override
  public BookListFragmentViewModel get() {
    // The argument order must match newInstance and the view model constructor. All six parameter
    // types differ, so a mismatch fails to compile instead of silently swapping values.
    return newInstance(uiBookMapperProvider.get(), uiBookMarkMapperProvider.get(), dispatchersProvider.get(), getStatusBooksProvider.get(), requestBooksProvider.get(), storeStatusBooksProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so building the factory creates none of the
   * view model's dependencies.
   */
  public static BookListFragmentViewModel_Factory create(
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetStatusBooks> getStatusBooksProvider,
      Provider<RequestBooks> requestBooksProvider,
      Provider<StoreStatusBooks> storeStatusBooksProvider) {
    return new BookListFragmentViewModel_Factory(uiBookMapperProvider, uiBookMarkMapperProvider, dispatchersProvider, getStatusBooksProvider, requestBooksProvider, storeStatusBooksProvider);
  }

  /**
   * Builds the view model directly from ready instances with no providers involved. get also
   * routes through this method, so construction happens in one place.
   */
  public static BookListFragmentViewModel newInstance(UiBookMapper uiBookMapper,
      UiBookMarkMapper uiBookMarkMapper, DispatchersProvider dispatchersProvider,
      GetStatusBooks getStatusBooks, RequestBooks requestBooks, StoreStatusBooks storeStatusBooks) {
    return new BookListFragmentViewModel(uiBookMapper, uiBookMarkMapper, dispatchersProvider, getStatusBooks, requestBooks, storeStatusBooks);
  }
}
