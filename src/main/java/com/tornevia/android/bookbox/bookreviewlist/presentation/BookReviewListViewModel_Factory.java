/*
 * Creates BookReviewListViewModel objects for Dagger from four providers: DispatchersProvider,
 * GetUserReviewsOfBook, RequestUserReviews and UiReviewMapper. The constructor stores them in
 * final fields. Each get call resolves every provider and passes the results to newInstance, which
 * forwards them in the same order to the view model constructor. create is a static alias for the
 * constructor.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation;

import com.tornevia.android.bookbox.bookreviewlist.usecases.RequestUserReviews;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookReviewListViewModel_Factory implements Factory<BookReviewListViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserReviewsOfBook> getReviewsProvider;

  private final Provider<RequestUserReviews> requestReviewsProvider;

  private final Provider<UiReviewMapper> uiMapperProvider;

  public BookReviewListViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserReviewsOfBook> getReviewsProvider,
      Provider<RequestUserReviews> requestReviewsProvider,
      Provider<UiReviewMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getReviewsProvider = getReviewsProvider;
    this.requestReviewsProvider = requestReviewsProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public BookReviewListViewModel get() {
    // The argument order is dispatchers, get reviews, request reviews, mapper, matching
    // newInstance. Swapping the two review use cases would not compile, because their types
    // differ.
    return newInstance(dispatchersProvider.get(), getReviewsProvider.get(), requestReviewsProvider.get(), uiMapperProvider.get());
  }

  public static BookReviewListViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserReviewsOfBook> getReviewsProvider,
      Provider<RequestUserReviews> requestReviewsProvider,
      Provider<UiReviewMapper> uiMapperProvider) {
    return new BookReviewListViewModel_Factory(dispatchersProvider, getReviewsProvider, requestReviewsProvider, uiMapperProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static BookReviewListViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserReviewsOfBook getReviews, RequestUserReviews requestReviews,
      UiReviewMapper uiMapper) {
    return new BookReviewListViewModel(dispatchersProvider, getReviews, requestReviews, uiMapper);
  }
}
