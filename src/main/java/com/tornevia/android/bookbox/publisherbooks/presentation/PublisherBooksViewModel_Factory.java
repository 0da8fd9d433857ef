/*
 * Builds PublisherBooksViewModel instances for Dagger from five providers: UiBookMapper,
 * DispatchersProvider, GetPublisherBooks, RequestPublisherBooks and RequestFollowBook. get()
 * resolves every provider on each call and passes the results to newInstance in constructor order.
 * The factory itself keeps no view model state; create() only wraps the providers.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.publisherbooks.usecases.GetPublisherBooks;
import com.tornevia.android.bookbox.publisherbooks.usecases.RequestPublisherBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublisherBooksViewModel_Factory implements Factory<PublisherBooksViewModel> {
  private final Provider<UiBookMapper> uiBookMapperProvider;

  // Unlike the other fields, this name has no extra Provider suffix. It is still a Provider
  // wrapping a DispatchersProvider, not the DispatchersProvider itself.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetPublisherBooks> getPublisherBooksProvider;

  private final Provider<RequestPublisherBooks> requestPublisherBooksProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  public PublisherBooksViewModel_Factory(Provider<UiBookMapper> uiBookMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetPublisherBooks> getPublisherBooksProvider,
      Provider<RequestPublisherBooks> requestPublisherBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPublisherBooksProvider = getPublisherBooksProvider;
    this.requestPublisherBooksProvider = requestPublisherBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
  }

  @Override
  public PublisherBooksViewModel get() {
    // The five dependency types all differ, so the compiler rejects any misordered argument list
    // here. A new constructor parameter needs a matching field, constructor argument and get()
    // argument.
    return newInstance(uiBookMapperProvider.get(), dispatchersProvider.get(), getPublisherBooksProvider.get(), requestPublisherBooksProvider.get(), requestFollowBookProvider.get());
  }

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public static PublisherBooksViewModel_Factory create(
      Provider<UiBookMapper> uiBookMapperProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetPublisherBooks> getPublisherBooksProvider,
      Provider<RequestPublisherBooks> requestPublisherBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider) {
    return new PublisherBooksViewModel_Factory(uiBookMapperProvider, dispatchersProvider, getPublisherBooksProvider, requestPublisherBooksProvider, requestFollowBookProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies; it bypasses the
  // providers.
  public static PublisherBooksViewModel newInstance(UiBookMapper uiBookMapper,
      DispatchersProvider dispatchersProvider, GetPublisherBooks getPublisherBooks,
      RequestPublisherBooks requestPublisherBooks, RequestFollowBook requestFollowBook) {
    return new PublisherBooksViewModel(uiBookMapper, dispatchersProvider, getPublisherBooks, requestPublisherBooks, requestFollowBook);
  }
}
