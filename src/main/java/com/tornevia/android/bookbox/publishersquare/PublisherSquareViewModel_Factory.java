/*
 * Builds PublisherSquareViewModel instances for Dagger from three providers: a use case that
 * requests the user's publisher square, a use case that gets it, and a dispatchers provider. get()
 * resolves all three on each call and passes them to newInstance, which calls the constructor
 * directly. create() only stores the providers.
 */
package com.tornevia.android.bookbox.publishersquare;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.publishersquare.usecase.GetUserPublisherSquareUseCase;
import com.tornevia.android.bookbox.publishersquare.usecase.RequestUserPublisherSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherSquareViewModel_Factory implements Factory<PublisherSquareViewModel> {
  private final Provider<RequestUserPublisherSquareUseCase> requestPublisherProvider;

  private final Provider<GetUserPublisherSquareUseCase> getPublisherSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The providers stay unresolved here, so that every get() call draws its values from them.
   */
  public PublisherSquareViewModel_Factory(
      Provider<RequestUserPublisherSquareUseCase> requestPublisherProvider,
      Provider<GetUserPublisherSquareUseCase> getPublisherSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestPublisherProvider = requestPublisherProvider;
    this.getPublisherSquareProvider = getPublisherSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PublisherSquareViewModel get() {
    // Values are resolved in constructor order: request use case, get use case, then dispatchers.
    // Each provider's scope decides whether a value is shared.
    return newInstance(requestPublisherProvider.get(), getPublisherSquareProvider.get(), dispatchersProvider.get());
  }

  public static PublisherSquareViewModel_Factory create(
      Provider<RequestUserPublisherSquareUseCase> requestPublisherProvider,
      Provider<GetUserPublisherSquareUseCase> getPublisherSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PublisherSquareViewModel_Factory(requestPublisherProvider, getPublisherSquareProvider, dispatchersProvider);
  }

  public static PublisherSquareViewModel newInstance(
      RequestUserPublisherSquareUseCase requestPublisher,
      GetUserPublisherSquareUseCase getPublisherSquare,
      DispatchersProvider dispatchersProvider) {
    // Argument order must follow the constructor: request use case first, get use case second,
    // dispatchers last.
    return new PublisherSquareViewModel(requestPublisher, getPublisherSquare, dispatchersProvider);
  }
}
