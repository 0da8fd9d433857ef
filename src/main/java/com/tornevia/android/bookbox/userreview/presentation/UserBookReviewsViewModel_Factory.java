/*
 * Supplies UserBookReviewsViewModel objects to Dagger from four providers: dispatchers, the
 * RequestUserBookReviewList and GetUserBookReviewList use cases, and a UiReviewMapper. create and
 * the constructor only store the providers, so no dependency is resolved until get runs. get then
 * resolves all four and passes them to newInstance, which calls the view model constructor
 * directly.
 */
package com.tornevia.android.bookbox.userreview.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.userreview.usecases.GetUserBookReviewList;
import com.tornevia.android.bookbox.userreview.usecases.RequestUserBookReviewList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBookReviewsViewModel_Factory implements Factory<UserBookReviewsViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestUserBookReviewList> requestReviewsProvider;

  private final Provider<GetUserBookReviewList> getReviewsProvider;

  private final Provider<UiReviewMapper> uiMapperProvider;

  public UserBookReviewsViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestUserBookReviewList> requestReviewsProvider,
      Provider<GetUserBookReviewList> getReviewsProvider,
      Provider<UiReviewMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestReviewsProvider = requestReviewsProvider;
    this.getReviewsProvider = getReviewsProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public UserBookReviewsViewModel get() {
    // All four providers are resolved again on every call, in the constructor's parameter order,
    // so each get builds a fresh view model. Its dependencies are shared only if their providers
    // return shared instances.
    return newInstance(dispatchersProvider.get(), requestReviewsProvider.get(), getReviewsProvider.get(), uiMapperProvider.get());
  }

  public static UserBookReviewsViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestUserBookReviewList> requestReviewsProvider,
      Provider<GetUserBookReviewList> getReviewsProvider,
      Provider<UiReviewMapper> uiMapperProvider) {
    return new UserBookReviewsViewModel_Factory(dispatchersProvider, requestReviewsProvider, getReviewsProvider, uiMapperProvider);
  }

  /**
   * Static path that bypasses the providers. Callers pass ready-made dependencies in the same
   * order the constructor expects.
   */
  public static UserBookReviewsViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestUserBookReviewList requestReviews, GetUserBookReviewList getReviews,
      UiReviewMapper uiMapper) {
    return new UserBookReviewsViewModel(dispatchersProvider, requestReviews, getReviews, uiMapper);
  }
}
