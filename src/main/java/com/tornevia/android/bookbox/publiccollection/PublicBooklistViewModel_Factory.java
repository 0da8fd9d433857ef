/*
 * Builds PublicBooklistViewModel objects from three providers in two stages: the dispatcher and
 * request use case go to the constructor, and the UI-config use case is then set on the finished
 * object through BaseViewModel_MembersInjector. The static create method only stores the
 * providers, so no dependency is resolved until get is called.
 */
package com.tornevia.android.bookbox.publiccollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestPublicBooklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PublicBooklistViewModel_Factory implements Factory<PublicBooklistViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestPublicBooklistUseCase> requestBooklistListUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublicBooklistViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestPublicBooklistUseCase> requestBooklistListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBooklistListUseCaseProvider = requestBooklistListUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Each call resolves all three providers once and returns a new view model. Field injection must
   * follow construction because it writes into the object that newInstance returned.
   */
  @Override
  public PublicBooklistViewModel get() {
    PublicBooklistViewModel instance = newInstance(ioDispatcherProvider.get(), requestBooklistListUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static PublicBooklistViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestPublicBooklistUseCase> requestBooklistListUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublicBooklistViewModel_Factory(ioDispatcherProvider, requestBooklistListUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Runs the constructor alone, so a caller that uses this directly still has to inject
   * GetUiConfigDataUseCase afterwards.
   */
  public static PublicBooklistViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestPublicBooklistUseCase requestBooklistListUseCase) {
    return new PublicBooklistViewModel(ioDispatcher, requestBooklistListUseCase);
  }
}
