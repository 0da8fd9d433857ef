/*
 * Supplies PublisherViewModel objects to Dagger from two providers: the followed-publisher request
 * and the dispatchers provider. The constructor and create just keep the providers. Each get call
 * resolves both and passes them to newInstance, which builds a new view model every time.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherViewModel_Factory implements Factory<PublisherViewModel> {
  private final Provider<RequestUserFollowedPublisher> requestPublisherProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PublisherViewModel_Factory(Provider<RequestUserFollowedPublisher> requestPublisherProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestPublisherProvider = requestPublisherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PublisherViewModel get() {
    // The values follow newInstance's parameter order, which is passed straight on to the
    // PublisherViewModel constructor.
    return newInstance(requestPublisherProvider.get(), dispatchersProvider.get());
  }

  public static PublisherViewModel_Factory create(
      Provider<RequestUserFollowedPublisher> requestPublisherProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PublisherViewModel_Factory(requestPublisherProvider, dispatchersProvider);
  }

  /**
   * Static path for code that already holds both dependencies and needs no providers.
   */
  public static PublisherViewModel newInstance(RequestUserFollowedPublisher requestPublisher,
      DispatchersProvider dispatchersProvider) {
    return new PublisherViewModel(requestPublisher, dispatchersProvider);
  }
}
