/*
 * Builds ImportLinkViewModel instances for Dagger from three providers: the book-link parser, the
 * video-link parser and the dispatchers provider. create only wraps the providers and resolves
 * nothing. Each later get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Dependencies are therefore looked up on each get, not
 * when the factory is built.
 */
package com.tornevia.android.bookbox.importlink.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportLinkViewModel_Factory implements Factory<ImportLinkViewModel> {
  private final Provider<RequestParseBookLink> parseBookLinkProvider;

  private final Provider<RequestParseVideoLink> parseVideoLinkProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ImportLinkViewModel_Factory(Provider<RequestParseBookLink> parseBookLinkProvider,
      Provider<RequestParseVideoLink> parseVideoLinkProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.parseBookLinkProvider = parseBookLinkProvider;
    this.parseVideoLinkProvider = parseVideoLinkProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ImportLinkViewModel get() {
    // The providers are read in the order of the view model's constructor parameters. Whether each
    // call yields a shared or a new dependency depends on that provider's own scope, not on this
    // factory.
    return newInstance(parseBookLinkProvider.get(), parseVideoLinkProvider.get(), dispatchersProvider.get());
  }

  public static ImportLinkViewModel_Factory create(
      Provider<RequestParseBookLink> parseBookLinkProvider,
      Provider<RequestParseVideoLink> parseVideoLinkProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ImportLinkViewModel_Factory(parseBookLinkProvider, parseVideoLinkProvider, dispatchersProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, with no provider
   * lookup.
   */
  public static ImportLinkViewModel newInstance(RequestParseBookLink parseBookLink,
      RequestParseVideoLink parseVideoLink, DispatchersProvider dispatchersProvider) {
    return new ImportLinkViewModel(parseBookLink, parseVideoLink, dispatchersProvider);
  }
}
