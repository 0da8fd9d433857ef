/*
 * Builds PublicBooklistSquareViewModel instances for Dagger. It holds one provider for each
 * constructor argument and asks each provider for a value on every get() call. create() wraps the
 * two providers in a factory, and newInstance() calls the constructor directly, both for get() and
 * for callers that already have the arguments.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.publicbooklistsquare.usecases.RequestPublicBooklist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicBooklistSquareViewModel_Factory implements Factory<PublicBooklistSquareViewModel> {
  private final Provider<RequestPublicBooklist> requestBooklistListProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PublicBooklistSquareViewModel_Factory(
      Provider<RequestPublicBooklist> requestBooklistListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestBooklistListProvider = requestBooklistListProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PublicBooklistSquareViewModel get() {
    // Arguments are read in constructor order: the request use case first, then the dispatchers
    // provider. Each provider's scope decides whether its value is new or shared.
    return newInstance(requestBooklistListProvider.get(), dispatchersProvider.get());
  }

  public static PublicBooklistSquareViewModel_Factory create(
      Provider<RequestPublicBooklist> requestBooklistListProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PublicBooklistSquareViewModel_Factory(requestBooklistListProvider, dispatchersProvider);
  }

  public static PublicBooklistSquareViewModel newInstance(
      RequestPublicBooklist requestBooklistList, DispatchersProvider dispatchersProvider) {
    return new PublicBooklistSquareViewModel(requestBooklistList, dispatchersProvider);
  }
}
