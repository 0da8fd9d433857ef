/*
 * Creates BookReviewViewModel objects for Dagger from providers of RequestBookReview,
 * RequestDeleteBookReview and DispatchersProvider, which are stored in final fields at
 * construction. Each get call resolves the three providers in that order and passes the results to
 * newInstance, which calls the view model constructor with the same order. create is the static
 * way to build the factory from the providers.
 */
package com.tornevia.android.bookbox.bookreview.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview;
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteBookReview;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookReviewViewModel_Factory implements Factory<BookReviewViewModel> {
  private final Provider<RequestBookReview> requestBookReviewProvider;

  private final Provider<RequestDeleteBookReview> deleteBookReviewProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BookReviewViewModel_Factory(Provider<RequestBookReview> requestBookReviewProvider,
      Provider<RequestDeleteBookReview> deleteBookReviewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestBookReviewProvider = requestBookReviewProvider;
    this.deleteBookReviewProvider = deleteBookReviewProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookReviewViewModel get() {
    // The providers are resolved on every call, so each get returns a new view model. The argument
    // order is request, delete, dispatchers, matching newInstance.
    return newInstance(requestBookReviewProvider.get(), deleteBookReviewProvider.get(), dispatchersProvider.get());
  }

  public static BookReviewViewModel_Factory create(
      Provider<RequestBookReview> requestBookReviewProvider,
      Provider<RequestDeleteBookReview> deleteBookReviewProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BookReviewViewModel_Factory(requestBookReviewProvider, deleteBookReviewProvider, dispatchersProvider);
  }

  public static BookReviewViewModel newInstance(RequestBookReview requestBookReview,
      RequestDeleteBookReview deleteBookReview, DispatchersProvider dispatchersProvider) {
    return new BookReviewViewModel(requestBookReview, deleteBookReview, dispatchersProvider);
  }
}
