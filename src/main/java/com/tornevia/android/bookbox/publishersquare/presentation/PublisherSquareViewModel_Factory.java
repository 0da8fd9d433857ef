/*
 * Builds PublisherSquareViewModel objects for Dagger from three providers: the publisher-square
 * request use case, a dispatchers source, and a mapper to UI publisher-with-count models. get()
 * pulls one value from each provider and hands them to newInstance, which calls the constructor.
 * create() only wraps the providers.
 */
package com.tornevia.android.bookbox.publishersquare.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiPublisherWithCountMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.publishersquare.usecases.RequestPublisherSquare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherSquareViewModel_Factory implements Factory<PublisherSquareViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved on each get() instead of
   * when the factory is built.
   */
  private final Provider<RequestPublisherSquare> requestPublisherSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiPublisherWithCountMapper> uiPublisherWithCountMapperProvider;

  public PublisherSquareViewModel_Factory(
      Provider<RequestPublisherSquare> requestPublisherSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiPublisherWithCountMapper> uiPublisherWithCountMapperProvider) {
    this.requestPublisherSquareProvider = requestPublisherSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiPublisherWithCountMapperProvider = uiPublisherWithCountMapperProvider;
  }

  @Override
  public PublisherSquareViewModel get() {
    // Arguments are fetched left to right in the constructor's parameter order: request use case,
    // dispatchers, then mapper. All three types differ, so a swapped order would not compile.
    return newInstance(requestPublisherSquareProvider.get(), dispatchersProvider.get(), uiPublisherWithCountMapperProvider.get());
  }

  public static PublisherSquareViewModel_Factory create(
      Provider<RequestPublisherSquare> requestPublisherSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiPublisherWithCountMapper> uiPublisherWithCountMapperProvider) {
    return new PublisherSquareViewModel_Factory(requestPublisherSquareProvider, dispatchersProvider, uiPublisherWithCountMapperProvider);
  }

  /**
   * Builds the view model from ready instances, with no provider lookups.
   */
  public static PublisherSquareViewModel newInstance(
      RequestPublisherSquare requestPublisherSquare, DispatchersProvider dispatchersProvider,
      UiPublisherWithCountMapper uiPublisherWithCountMapper) {
    return new PublisherSquareViewModel(requestPublisherSquare, dispatchersProvider, uiPublisherWithCountMapper);
  }
}
