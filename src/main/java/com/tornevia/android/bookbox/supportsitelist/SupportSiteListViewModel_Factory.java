/*
 * Builds SupportSiteListViewModel objects in two steps. The first is constructor injection with an
 * IO coroutine dispatcher and the two support-site use cases. The second is member injection of a
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector. get() takes each dependency from
 * its provider and runs both steps in that order. create wraps the four providers into a factory,
 * while newInstance covers only the constructor step and leaves the member unset.
 */
package com.tornevia.android.bookbox.supportsitelist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.supportsitelist.usecases.GetSupportSiteList;
import com.tornevia.android.bookbox.supportsitelist.usecases.RequestSupportSiteList;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SupportSiteListViewModel_Factory implements Factory<SupportSiteListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetSupportSiteList> getSupportSiteListProvider;

  private final Provider<RequestSupportSiteList> requestSupportSiteListProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SupportSiteListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSupportSiteList> getSupportSiteListProvider,
      Provider<RequestSupportSiteList> requestSupportSiteListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSupportSiteListProvider = getSupportSiteListProvider;
    this.requestSupportSiteListProvider = requestSupportSiteListProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SupportSiteListViewModel get() {
    // The constructor takes only three of the four dependencies, because the config use case is
    // not a constructor argument.
    SupportSiteListViewModel instance = newInstance(ioDispatcherProvider.get(), getSupportSiteListProvider.get(), requestSupportSiteListProvider.get());
    // This runs after the constructor returns, so the view model's constructor and initializers
    // cannot yet see the config use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SupportSiteListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSupportSiteList> getSupportSiteListProvider,
      Provider<RequestSupportSiteList> requestSupportSiteListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SupportSiteListViewModel_Factory(ioDispatcherProvider, getSupportSiteListProvider, requestSupportSiteListProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Callers using this directly must inject the config use case themselves, as get() does.
   */
  public static SupportSiteListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSupportSiteList getSupportSiteList, RequestSupportSiteList requestSupportSiteList) {
    return new SupportSiteListViewModel(ioDispatcher, getSupportSiteList, requestSupportSiteList);
  }
}
