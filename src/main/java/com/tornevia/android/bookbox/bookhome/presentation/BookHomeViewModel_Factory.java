/*
 * Supplies BookHomeViewModel instances to Dagger from six providers: the UI book mapper,
 * dispatchers, stored preferences, the use cases that read and request followed books, and the one
 * that requests following a book. Storing providers means no dependency is resolved until get()
 * runs. get() gathers all six values and passes them to newInstance, the only call site of the
 * constructor. The static create wraps providers in a new factory, and newInstance lets callers
 * build the view model from values they already hold.
 */
package com.tornevia.android.bookbox.bookhome.presentation;

import com.tornevia.android.bookbox.bookhome.usecases.GetFollowedBooks;
import com.tornevia.android.bookbox.bookhome.usecases.RequestFollowedBooks;
import com.tornevia.android.bookbox.common.data.preferences.Preferences;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookHomeViewModel_Factory implements Factory<BookHomeViewModel> {
  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetFollowedBooks> getFollowedBooksProvider;

  private final Provider<RequestFollowedBooks> requestFollowedBooksProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  public BookHomeViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Preferences> preferencesProvider,
      Provider<GetFollowedBooks> getFollowedBooksProvider,
      Provider<RequestFollowedBooks> requestFollowedBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    // Each provider is kept as given; none is called or null-checked here.
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferencesProvider = preferencesProvider;
    this.getFollowedBooksProvider = getFollowedBooksProvider;
    this.requestFollowedBooksProvider = requestFollowedBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public BookHomeViewModel get() {
    // The six providers are resolved left to right in constructor order on every call, and since
    // this factory caches nothing, each call yields a new view model; whether its dependencies are
    // shared depends on how each is bound.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), preferencesProvider.get(), getFollowedBooksProvider.get(), requestFollowedBooksProvider.get(), requestFollowBookProvider.get());
  }

  public static BookHomeViewModel_Factory create(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetFollowedBooks> getFollowedBooksProvider,
      Provider<RequestFollowedBooks> requestFollowedBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    // Only wraps the providers, so a missing binding surfaces when get() is first called, not
    // here.
    return new BookHomeViewModel_Factory(uiBookMapperProvider, dispatchersProvider, preferencesProvider, getFollowedBooksProvider, requestFollowedBooksProvider, requestFollowBookProvider);
  }

  public static BookHomeViewModel newInstance(UiBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, Preferences preferences,
      GetFollowedBooks getFollowedBooks,
      RequestFollowedBooks requestFollowedBooks,
      RequestFollowBook requestFollowBook) {
    // The parameter order mirrors the BookHomeViewModel constructor, so any change there must be
    // matched in this signature, the fields, create and get.
    return new BookHomeViewModel(uiBookMapper, dispatchersProvider, preferences, getFollowedBooks, requestFollowedBooks, requestFollowBook);
  }
}
