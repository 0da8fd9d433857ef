/*
 * Builds TmdbTvDetailViewModel instances for Dagger from five stored providers. create() only
 * wraps the providers, and nothing is fetched until get() runs. get() pulls the four constructor
 * dependencies and passes them through newInstance. It then sets GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector, so construction always comes before member injection. Every get()
 * call asks all five providers again, so whether objects are shared between view models depends on
 * how those providers are scoped.
 */
package com.tornevia.android.bookbox.tmdbtv;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.tmdbtv.usecases.RequestInsertVideoFromTmdbTvSeasonUseCase;
import com.tornevia.android.bookbox.tmdbtv.usecases.RequestTmdbTvDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TmdbTvDetailViewModel_Factory implements Factory<TmdbTvDetailViewModel> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestTmdbTvDetailUseCase> requestDetailUseCaseProvider;

  private final Provider<RequestInsertVideoFromTmdbTvSeasonUseCase> requestInsertUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TmdbTvDetailViewModel_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestTmdbTvDetailUseCase> requestDetailUseCaseProvider,
      Provider<RequestInsertVideoFromTmdbTvSeasonUseCase> requestInsertUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestDetailUseCaseProvider = requestDetailUseCaseProvider;
    this.requestInsertUseCaseProvider = requestInsertUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public TmdbTvDetailViewModel get() {
    // Argument order must match the constructor: user data, io dispatcher, detail request, then
    // insert request; the UI config provider is not part of this call.
    TmdbTvDetailViewModel instance = newInstance(userDataUseCaseProvider.get(), ioDispatcherProvider.get(), requestDetailUseCaseProvider.get(), requestInsertUseCaseProvider.get());
    // This use case reaches the instance through BaseViewModel_MembersInjector rather than the
    // constructor, so it is set here, and the view model is returned only after it is filled in.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them; it is equivalent to
   * the public constructor.
   */
  public static TmdbTvDetailViewModel_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestTmdbTvDetailUseCase> requestDetailUseCaseProvider,
      Provider<RequestInsertVideoFromTmdbTvSeasonUseCase> requestInsertUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TmdbTvDetailViewModel_Factory(userDataUseCaseProvider, ioDispatcherProvider, requestDetailUseCaseProvider, requestInsertUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds a view model from objects that are already available, skipping the member injection
   * that get() adds afterwards.
   */
  public static TmdbTvDetailViewModel newInstance(GetUserDataUseCase userDataUseCase,
      CoroutineDispatcher ioDispatcher, RequestTmdbTvDetailUseCase requestDetailUseCase,
      RequestInsertVideoFromTmdbTvSeasonUseCase requestInsertUseCase) {
    return new TmdbTvDetailViewModel(userDataUseCase, ioDispatcher, requestDetailUseCase, requestInsertUseCase);
  }
}
