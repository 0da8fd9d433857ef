/*
 * Builds ContributorViewModel for Dagger: get() takes a dispatcher and a
 * RequestContributorListUseCase from their providers, constructs the view model via newInstance,
 * then injects its GetUiConfigDataUseCase member through BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.contributor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.contributor.usecase.RequestContributorListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContributorViewModel_Factory implements Factory<ContributorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestContributorListUseCase> requestItemsUseCaseProvider;

  /**
   * Consumed only after construction, because this dependency is a member set through
   * BaseViewModel_MembersInjector, not a constructor argument.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ContributorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestContributorListUseCase> requestItemsUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ContributorViewModel get() {
    // Each provider is asked again on every call, so sharing of dependencies across view models
    // follows the providers' scopes.
    ContributorViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemsUseCaseProvider.get());
    // Construction must come first; skipping this injection would return a view model whose
    // GetUiConfigDataUseCase was never injected.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ContributorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestContributorListUseCase> requestItemsUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ContributorViewModel_Factory(ioDispatcherProvider, requestItemsUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Fills only the constructor arguments; direct callers must inject GetUiConfigDataUseCase
   * themselves.
   */
  public static ContributorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestContributorListUseCase requestItemsUseCase) {
    return new ContributorViewModel(ioDispatcher, requestItemsUseCase);
  }
}
