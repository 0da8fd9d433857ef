/*
 * Builds BooklistListViewModel instances from three stored providers: one for the use case that
 * gets the user's booklist list, one for the use case that requests it, and one for dispatchers.
 * Every get call resolves each provider again and passes the results to the constructor through
 * newInstance. Sharing between view models depends on how those providers are scoped. The static
 * create helper wraps providers into a factory.
 */
package com.tornevia.android.bookbox.booklistsquare;

import com.tornevia.android.bookbox.booklistsquare.usecases.GetUserBooklistList;
import com.tornevia.android.bookbox.booklistsquare.usecases.RequestUserBooklistList;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooklistListViewModel_Factory implements Factory<BooklistListViewModel> {
  private final Provider<GetUserBooklistList> getBooklistListProvider;

  private final Provider<RequestUserBooklistList> requestBooklistListProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BooklistListViewModel_Factory(Provider<GetUserBooklistList> getBooklistListProvider,
      Provider<RequestUserBooklistList> requestBooklistListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getBooklistListProvider = getBooklistListProvider;
    this.requestBooklistListProvider = requestBooklistListProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BooklistListViewModel get() {
    // Always returns a new view model, because newInstance ends in a constructor call.
    return newInstance(getBooklistListProvider.get(), requestBooklistListProvider.get(), dispatchersProvider.get());
  }

  public static BooklistListViewModel_Factory create(
      Provider<GetUserBooklistList> getBooklistListProvider,
      Provider<RequestUserBooklistList> requestBooklistListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BooklistListViewModel_Factory(getBooklistListProvider, requestBooklistListProvider, dispatchersProvider);
  }

  /**
   * Constructor arguments follow the order getter, requester, dispatchers; get passes them in that
   * same order.
   */
  public static BooklistListViewModel newInstance(GetUserBooklistList getBooklistList,
      RequestUserBooklistList requestBooklistList, DispatchersProvider dispatchersProvider) {
    return new BooklistListViewModel(getBooklistList, requestBooklistList, dispatchersProvider);
  }
}
