/*
 * Creates BookConflictViewModel objects from a DispatchersProvider provider and a
 * FollowConflictBook provider. get() resolves both and passes them to newInstance, which calls the
 * view model constructor with the dispatchers first.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookConflictViewModel_Factory implements Factory<BookConflictViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FollowConflictBook> requestFollowBookProvider;

  public BookConflictViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowConflictBook> requestFollowBookProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public BookConflictViewModel get() {
    // Each call queries both providers again; the dispatchers-first order here and in newInstance
    // must follow the constructor's parameter order.
    return newInstance(dispatchersProvider.get(), requestFollowBookProvider.get());
  }

  public static BookConflictViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FollowConflictBook> requestFollowBookProvider) {
    return new BookConflictViewModel_Factory(dispatchersProvider, requestFollowBookProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without any providers.
   */
  public static BookConflictViewModel newInstance(DispatchersProvider dispatchersProvider,
      FollowConflictBook requestFollowBook) {
    return new BookConflictViewModel(dispatchersProvider, requestFollowBook);
  }
}
