/*
 * Builds ContributeLogViewModel for Dagger: get() pulls a dispatcher and a
 * RequestContributeLogUseCase from their providers, hands them to the constructor via newInstance,
 * then sets the GetUiConfigDataUseCase member through BaseViewModel_MembersInjector before
 * returning the instance.
 */
package com.tornevia.android.bookbox.contributelog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.contributelog.usecase.RequestContributeLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContributeLogViewModel_Factory implements Factory<ContributeLogViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestContributeLogUseCase> requestItemsUseCaseProvider;

  /**
   * Used only after construction, for a member set through BaseViewModel_MembersInjector rather
   * than passed to the constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ContributeLogViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestContributeLogUseCase> requestItemsUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ContributeLogViewModel get() {
    // Every call reads each provider again, so whether dependencies are shared between view models
    // depends on how those providers are scoped.
    ContributeLogViewModel instance = newInstance(ioDispatcherProvider.get(), requestItemsUseCaseProvider.get());
    // Member injection has to follow construction; leaving this step out would return a view model
    // whose GetUiConfigDataUseCase was never injected.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ContributeLogViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestContributeLogUseCase> requestItemsUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ContributeLogViewModel_Factory(ioDispatcherProvider, requestItemsUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Covers the constructor arguments only; a caller using it directly must inject
   * GetUiConfigDataUseCase itself.
   */
  public static ContributeLogViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestContributeLogUseCase requestItemsUseCase) {
    return new ContributeLogViewModel(ioDispatcher, requestItemsUseCase);
  }
}
