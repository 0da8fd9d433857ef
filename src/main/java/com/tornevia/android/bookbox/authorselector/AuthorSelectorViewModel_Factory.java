/*
 * Assembles AuthorSelectorViewModel for Dagger. get() builds it from a dispatcher, a
 * RequestSearchAuthorUseCase and a UiAuthorMapper, then sets a GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector. The static newInstance runs only the constructor and skips that
 * second step.
 */
package com.tornevia.android.bookbox.authorselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchAuthorUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthorSelectorViewModel_Factory implements Factory<AuthorSelectorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchAuthorUseCase> requestSearchAuthorUseCaseProvider;

  /**
   * Provides the mapper that the view model takes as its third constructor argument.
   */
  private final Provider<UiAuthorMapper> uiAuthorMapperProvider;

  /**
   * Used only after construction and never passed to the AuthorSelectorViewModel constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorSelectorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchAuthorUseCase> requestSearchAuthorUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchAuthorUseCaseProvider = requestSearchAuthorUseCaseProvider;
    this.uiAuthorMapperProvider = uiAuthorMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AuthorSelectorViewModel get() {
    // Pulls one value from each of the three providers in constructor order: dispatcher, search
    // use case, then mapper. Reordering these arguments would break the match with
    // AuthorSelectorViewModel's constructor.
    AuthorSelectorViewModel instance = newInstance(ioDispatcherProvider.get(), requestSearchAuthorUseCaseProvider.get(), uiAuthorMapperProvider.get());
    // Happens after construction, so code running inside the constructor cannot use this use case
    // yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static AuthorSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchAuthorUseCase> requestSearchAuthorUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorSelectorViewModel_Factory(ioDispatcherProvider, requestSearchAuthorUseCaseProvider, uiAuthorMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * A caller that uses this directly gets a view model with no GetUiConfigDataUseCase set.
   */
  public static AuthorSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchAuthorUseCase requestSearchAuthorUseCase, UiAuthorMapper uiAuthorMapper) {
    return new AuthorSelectorViewModel(ioDispatcher, requestSearchAuthorUseCase, uiAuthorMapper);
  }
}
