/*
 * Builds AuthorSquareViewModel instances for Dagger from three providers: the request use case,
 * the dispatchers source and the author-with-count mapper. The providers are stored once, at
 * construction. Every get call queries each of them anew and passes the results to the view model
 * constructor, so each call yields a new view model. The static create method wraps a set of
 * providers in a factory. The static newInstance method builds a view model directly from values
 * the caller already holds.
 */
package com.tornevia.android.bookbox.authorsquare.presentation;

import com.tornevia.android.bookbox.authorsquare.usecases.RequestAuthorSquare;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorWithCountMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorSquareViewModel_Factory implements Factory<AuthorSquareViewModel> {
  private final Provider<RequestAuthorSquare> requestAuthorSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiAuthorWithCountMapper> uiAuthorWithCountMapperProvider;

  public AuthorSquareViewModel_Factory(
      Provider<RequestAuthorSquare> requestAuthorSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiAuthorWithCountMapper> uiAuthorWithCountMapperProvider) {
    this.requestAuthorSquareProvider = requestAuthorSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiAuthorWithCountMapperProvider = uiAuthorWithCountMapperProvider;
  }

  @Override
  public AuthorSquareViewModel get() {
    // Values are fetched in constructor-argument order, and none is cached here, so any reuse of
    // dependencies depends on the providers' own scoping.
    return newInstance(requestAuthorSquareProvider.get(), dispatchersProvider.get(), uiAuthorWithCountMapperProvider.get());
  }

  public static AuthorSquareViewModel_Factory create(
      Provider<RequestAuthorSquare> requestAuthorSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiAuthorWithCountMapper> uiAuthorWithCountMapperProvider) {
    return new AuthorSquareViewModel_Factory(requestAuthorSquareProvider, dispatchersProvider, uiAuthorWithCountMapperProvider);
  }

  /**
   * Skips the providers entirely; get funnels through here, so constructor changes only need
   * updating in one place.
   */
  public static AuthorSquareViewModel newInstance(
      RequestAuthorSquare requestAuthorSquare, DispatchersProvider dispatchersProvider,
      UiAuthorWithCountMapper uiAuthorWithCountMapper) {
    return new AuthorSquareViewModel(requestAuthorSquare, dispatchersProvider, uiAuthorWithCountMapper);
  }
}
