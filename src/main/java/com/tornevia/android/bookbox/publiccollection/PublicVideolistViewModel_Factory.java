/*
 * Builds PublicVideolistViewModel objects in two stages. The dispatcher and the videolist request
 * use case are passed to the constructor, and then GetUiConfigDataUseCase is written into the new
 * object through BaseViewModel_MembersInjector. The create method and the constructor only keep
 * the providers, and get is where they are resolved.
 */
package com.tornevia.android.bookbox.publiccollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestPublicVideolistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PublicVideolistViewModel_Factory implements Factory<PublicVideolistViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestPublicVideolistUseCase> requestVideolistSquareProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublicVideolistViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestPublicVideolistUseCase> requestVideolistSquareProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideolistSquareProvider = requestVideolistSquareProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Every call resolves each provider once and yields a fresh view model. Injecting the base-class
   * field before newInstance returns is impossible, which is why the write comes second.
   */
  @Override
  public PublicVideolistViewModel get() {
    PublicVideolistViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideolistSquareProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static PublicVideolistViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestPublicVideolistUseCase> requestVideolistSquareProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublicVideolistViewModel_Factory(ioDispatcherProvider, requestVideolistSquareProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Only calls the constructor, so GetUiConfigDataUseCase stays unset until a caller injects it
   * separately.
   */
  public static PublicVideolistViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestPublicVideolistUseCase requestVideolistSquare) {
    return new PublicVideolistViewModel(ioDispatcher, requestVideolistSquare);
  }
}
