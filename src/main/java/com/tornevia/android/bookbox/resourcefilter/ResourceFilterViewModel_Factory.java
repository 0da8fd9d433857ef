/*
 * Creates ResourceFilterViewModel instances for Dagger from a user-data use case and a use case
 * that toggles a recent search. The two providers are stored when the factory is built and are
 * resolved only inside get(), so the dependencies are fetched each time a view model is made.
 * newInstance() skips the providers for callers that already hold both use cases.
 */
package com.tornevia.android.bookbox.resourcefilter;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceFilterViewModel_Factory implements Factory<ResourceFilterViewModel> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider;

  public ResourceFilterViewModel_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.toggleRecentSearchUseCaseProvider = toggleRecentSearchUseCaseProvider;
  }

  @Override
  public ResourceFilterViewModel get() {
    // The arguments follow the view model constructor's order: user data first, then the
    // recent-search toggle.
    return newInstance(userDataUseCaseProvider.get(), toggleRecentSearchUseCaseProvider.get());
  }

  public static ResourceFilterViewModel_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<ToggleRecentSearchUseCase> toggleRecentSearchUseCaseProvider) {
    return new ResourceFilterViewModel_Factory(userDataUseCaseProvider, toggleRecentSearchUseCaseProvider);
  }

  public static ResourceFilterViewModel newInstance(GetUserDataUseCase userDataUseCase,
      ToggleRecentSearchUseCase toggleRecentSearchUseCase) {
    return new ResourceFilterViewModel(userDataUseCase, toggleRecentSearchUseCase);
  }
}
