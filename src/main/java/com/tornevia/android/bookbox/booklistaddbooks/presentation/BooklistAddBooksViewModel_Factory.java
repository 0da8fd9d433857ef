/*
 * Builds BooklistAddBooksViewModel instances by taking one value from each of four stored
 * providers and passing them to the view model constructor. The providers are captured once at
 * construction, and every get call asks each of them again. Whether the use cases, dispatchers and
 * mapper are shared or fresh therefore depends on how those providers are scoped elsewhere. The
 * static create helper wraps providers into a factory, while newInstance builds straight from
 * values that are already resolved.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation;

import com.tornevia.android.bookbox.booklistaddbooks.usecases.AddBooks;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooklistAddBooksViewModel_Factory implements Factory<BooklistAddBooksViewModel> {
  private final Provider<AddBooks> addBooksProvider;

  private final Provider<RequestSearchUserFollowedBooks> requestBooksProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  public BooklistAddBooksViewModel_Factory(Provider<AddBooks> addBooksProvider,
      Provider<RequestSearchUserFollowedBooks> requestBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiBookMapper> uiBookMapperProvider) {
    this.addBooksProvider = addBooksProvider;
    this.requestBooksProvider = requestBooksProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
  }

  @Override
  public BooklistAddBooksViewModel get() {
    // Resolves all four dependencies anew on every call and always returns a new view model, since
    // newInstance ends in a constructor call.
    return newInstance(addBooksProvider.get(), requestBooksProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get());
  }

  public static BooklistAddBooksViewModel_Factory create(
      Provider<AddBooks> addBooksProvider,
      Provider<RequestSearchUserFollowedBooks> requestBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    return new BooklistAddBooksViewModel_Factory(addBooksProvider, requestBooksProvider, dispatchersProvider, uiBookMapperProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved; get routes through here
   * after unwrapping its providers.
   */
  public static BooklistAddBooksViewModel newInstance(AddBooks addBooks,
      RequestSearchUserFollowedBooks requestBooks, DispatchersProvider dispatchersProvider,
      UiBookMapper uiBookMapper) {
    return new BooklistAddBooksViewModel(addBooks, requestBooks, dispatchersProvider, uiBookMapper);
  }
}
