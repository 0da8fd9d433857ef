/*
 * Builds BindTmdbVideoViewModel objects for Dagger. The constructor stores three providers. On
 * each call, get() passes the dispatcher and the search use case to the view model constructor,
 * then sets the config use case on the base class. create() wraps the providers in a new factory,
 * and newInstance() makes the constructor call without providers.
 */
package com.tornevia.android.bookbox.bindtmdbdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bindtmdbdialog.usecase.RequestSearchUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BindTmdbVideoViewModel_Factory implements Factory<BindTmdbVideoViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchUseCase> searchUseCaseProvider;

  /**
   * Not passed to the constructor; get() uses it only for member injection after the object
   * exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BindTmdbVideoViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchUseCase> searchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BindTmdbVideoViewModel get() {
    BindTmdbVideoViewModel instance = newInstance(ioDispatcherProvider.get(), searchUseCaseProvider.get());
    // This runs after construction, so the base view model's config use case is unavailable inside
    // the constructor. A caller that uses newInstance alone must set it separately.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BindTmdbVideoViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchUseCase> searchUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BindTmdbVideoViewModel_Factory(ioDispatcherProvider, searchUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static BindTmdbVideoViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchUseCase searchUseCase) {
    return new BindTmdbVideoViewModel(ioDispatcher, searchUseCase);
  }
}
