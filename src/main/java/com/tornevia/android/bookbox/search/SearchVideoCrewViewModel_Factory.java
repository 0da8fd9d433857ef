/*
 * Creates SearchVideoCrewViewModel objects from a DispatchersProvider and a
 * RequestSearchCrewUseCase: create wraps the two Providers, get resolves them, and newInstance
 * passes the results to the view model constructor.
 */
package com.tornevia.android.bookbox.search;

import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchCrewUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchVideoCrewViewModel_Factory implements Factory<SearchVideoCrewViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider;

  public SearchVideoCrewViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
  }

  @Override
  public SearchVideoCrewViewModel get() {
    // Providers are resolved here rather than in the constructor, so both dependencies are looked
    // up only when a view model is requested, and afresh on each call.
    return newInstance(dispatchersProvider.get(), requestSearchUseCaseProvider.get());
  }

  public static SearchVideoCrewViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider) {
    return new SearchVideoCrewViewModel_Factory(dispatchersProvider, requestSearchUseCaseProvider);
  }

  // Argument order follows the SearchVideoCrewViewModel constructor: dispatchers first, then the
  // search use case.
  public static SearchVideoCrewViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestSearchCrewUseCase requestSearchUseCase) {
    return new SearchVideoCrewViewModel(dispatchersProvider, requestSearchUseCase);
  }
}
