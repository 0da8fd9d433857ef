/*
 * Builds PublicVideolistSquareViewModel instances for Dagger. The factory keeps a provider for the
 * request use case and one for the dispatchers, and resolves both on every get() call. create()
 * only stores the providers; newInstance() calls the constructor with values that are already
 * resolved and is the single place where the ViewModel is built.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.publicvideolistsquare.usecases.RequestPublicVideolist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicVideolistSquareViewModel_Factory implements Factory<PublicVideolistSquareViewModel> {
  private final Provider<RequestPublicVideolist> requestVideolistSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PublicVideolistSquareViewModel_Factory(
      Provider<RequestPublicVideolist> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestVideolistSquareProvider = requestVideolistSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PublicVideolistSquareViewModel get() {
    // The use case is resolved before the dispatchers to match the constructor's parameter order.
    // Whether either value is reused across calls depends on that provider's scope.
    return newInstance(requestVideolistSquareProvider.get(), dispatchersProvider.get());
  }

  public static PublicVideolistSquareViewModel_Factory create(
      Provider<RequestPublicVideolist> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PublicVideolistSquareViewModel_Factory(requestVideolistSquareProvider, dispatchersProvider);
  }

  public static PublicVideolistSquareViewModel newInstance(
      RequestPublicVideolist requestVideolistSquare, DispatchersProvider dispatchersProvider) {
    return new PublicVideolistSquareViewModel(requestVideolistSquare, dispatchersProvider);
  }
}
