/*
 * Builds UserBookTagSquareViewModel objects for the Dagger graph. They are made from a book
 * tag-square request use case, a dispatchers source and a tag mapper. create or the constructor
 * stores the three providers, and get() resolves each one and passes the values to newInstance,
 * which calls the view-model constructor.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiTagMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.usertagsquare.usecases.RequestUserBookTagSquare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBookTagSquareViewModel_Factory implements Factory<UserBookTagSquareViewModel> {
  /**
   * Providers are stored unresolved. Dependencies are created only inside get() and are requested
   * again on every call.
   */
  private final Provider<RequestUserBookTagSquare> requestTagSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiTagMapper> uiTagMapperProvider;

  public UserBookTagSquareViewModel_Factory(
      Provider<RequestUserBookTagSquare> requestTagSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiTagMapper> uiTagMapperProvider) {
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiTagMapperProvider = uiTagMapperProvider;
  }

  @Override
  public UserBookTagSquareViewModel get() {
    // Each call resolves all three providers in this order and returns a new view model, since the
    // factory caches nothing.
    return newInstance(requestTagSquareProvider.get(), dispatchersProvider.get(), uiTagMapperProvider.get());
  }

  public static UserBookTagSquareViewModel_Factory create(
      Provider<RequestUserBookTagSquare> requestTagSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiTagMapper> uiTagMapperProvider) {
    return new UserBookTagSquareViewModel_Factory(requestTagSquareProvider, dispatchersProvider, uiTagMapperProvider);
  }

  public static UserBookTagSquareViewModel newInstance(
      RequestUserBookTagSquare requestTagSquare, DispatchersProvider dispatchersProvider,
      UiTagMapper uiTagMapper) {
    // This is a direct constructor call for callers that already hold the three dependencies,
    // bypassing the providers.
    return new UserBookTagSquareViewModel(requestTagSquare, dispatchersProvider, uiTagMapper);
  }
}
