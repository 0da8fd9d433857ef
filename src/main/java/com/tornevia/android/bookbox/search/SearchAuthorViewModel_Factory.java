/*
 * Creates SearchAuthorViewModel objects from a DispatchersProvider and a
 * RequestSearchAuthorUseCase: create wraps the two Providers, get resolves them, and newInstance
 * passes the results to the view model constructor.
 */
package com.tornevia.android.bookbox.search;

import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchAuthorUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAuthorViewModel_Factory implements Factory<SearchAuthorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchAuthorUseCase> requestSearchUseCaseProvider;

  public SearchAuthorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchAuthorUseCase> requestSearchUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
  }

  @Override
  public SearchAuthorViewModel get() {
    // Providers are resolved here rather than in the constructor, so both dependencies are looked
    // up only when a view model is requested, and afresh on each call.
    return newInstance(dispatchersProvider.get(), requestSearchUseCaseProvider.get());
  }

  public static SearchAuthorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchAuthorUseCase> requestSearchUseCaseProvider) {
    return new SearchAuthorViewModel_Factory(dispatchersProvider, requestSearchUseCaseProvider);
  }

  // Argument order follows the SearchAuthorViewModel constructor: dispatchers first, then the
  // search use case.
  public static SearchAuthorViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchAuthorUseCase requestSearchUseCase) {
    return new SearchAuthorViewModel(dispatchersProvider, requestSearchUseCase);
  }
}
