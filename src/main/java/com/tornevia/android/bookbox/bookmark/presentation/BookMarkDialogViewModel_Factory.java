/*
 * Creates BookMarkDialogViewModel objects for Dagger from three providers: UpdateBookMark,
 * RequestFollowBook and DispatchersProvider. The constructor keeps the providers in final fields.
 * Each get call resolves all three in that order and passes the results to newInstance, which
 * forwards them by position to the view model constructor. create is a static wrapper around the
 * constructor.
 */
package com.tornevia.android.bookbox.bookmark.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMark;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMarkDialogViewModel_Factory implements Factory<BookMarkDialogViewModel> {
  private final Provider<UpdateBookMark> updateBookMarkProvider;

  private final Provider<RequestFollowBook> followBookProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BookMarkDialogViewModel_Factory(Provider<UpdateBookMark> updateBookMarkProvider,
      Provider<RequestFollowBook> followBookProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.updateBookMarkProvider = updateBookMarkProvider;
    this.followBookProvider = followBookProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookMarkDialogViewModel get() {
    // The argument order must match newInstance and the view model constructor: the update use
    // case, then the follow use case, then the dispatchers; every call yields a new view model.
    return newInstance(updateBookMarkProvider.get(), followBookProvider.get(), dispatchersProvider.get());
  }

  public static BookMarkDialogViewModel_Factory create(
      Provider<UpdateBookMark> updateBookMarkProvider,
      Provider<RequestFollowBook> followBookProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BookMarkDialogViewModel_Factory(updateBookMarkProvider, followBookProvider, dispatchersProvider);
  }

  public static BookMarkDialogViewModel newInstance(UpdateBookMark updateBookMark,
      RequestFollowBook followBook, DispatchersProvider dispatchersProvider) {
    return new BookMarkDialogViewModel(updateBookMark, followBook, dispatchersProvider);
  }
}
