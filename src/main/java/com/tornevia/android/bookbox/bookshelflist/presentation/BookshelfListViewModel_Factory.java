/*
 * Builds BookshelfListViewModel instances for Dagger from four providers: the two use cases, a
 * DispatchersProvider and a UiBookShelfMapper. The constructor and create() only store the
 * providers. get() resolves all four at call time and forwards them to newInstance, which calls
 * the view model constructor with the arguments in that fixed order. Because nothing is resolved
 * before get(), constructing the factory never touches the dependency graph.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation;

import com.tornevia.android.bookbox.bookshelflist.usecases.GetBookshelves;
import com.tornevia.android.bookbox.bookshelflist.usecases.RequestBookshelves;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookShelfMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookshelfListViewModel_Factory implements Factory<BookshelfListViewModel> {
  private final Provider<GetBookshelves> getBookshelvesProvider;

  private final Provider<RequestBookshelves> requestBookshelvesProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookShelfMapper> uiBookShelfMapperProvider;

  public BookshelfListViewModel_Factory(Provider<GetBookshelves> getBookshelvesProvider,
      Provider<RequestBookshelves> requestBookshelvesProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookShelfMapper> uiBookShelfMapperProvider) {
    this.getBookshelvesProvider = getBookshelvesProvider;
    this.requestBookshelvesProvider = requestBookshelvesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookShelfMapperProvider = uiBookShelfMapperProvider;
  }

  @Override
  public BookshelfListViewModel get() {
    // Every call resolves each provider again and returns a new view model, so two calls yield two
    // distinct objects.
    return newInstance(getBookshelvesProvider.get(), requestBookshelvesProvider.get(), dispatchersProvider.get(), uiBookShelfMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is read here.
   */
  public static BookshelfListViewModel_Factory create(
      Provider<GetBookshelves> getBookshelvesProvider,
      Provider<RequestBookshelves> requestBookshelvesProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookShelfMapper> uiBookShelfMapperProvider) {
    return new BookshelfListViewModel_Factory(getBookshelvesProvider, requestBookshelvesProvider, dispatchersProvider, uiBookShelfMapperProvider);
  }

  /**
   * Parameter order matches the view model constructor, and get() relies on that same order, so a
   * constructor change must be mirrored in both places.
   */
  public static BookshelfListViewModel newInstance(GetBookshelves getBookshelves,
      RequestBookshelves requestBookshelves, DispatchersProvider dispatchersProvider,
      UiBookShelfMapper uiBookShelfMapper) {
    return new BookshelfListViewModel(getBookshelves, requestBookshelves, dispatchersProvider, uiBookShelfMapper);
  }
}
