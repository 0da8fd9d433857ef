/*
 * Builds SelectBookViewModel objects. It first calls the constructor with an IO dispatcher, the
 * followed-books search use case, the recent-resource use case and a UiBookMapper, then sets the
 * UI-config use case that the base view model declares as a field. The five providers are captured
 * once and queried again on each get, so every request pulls fresh values from whatever bindings
 * back them. create wraps the constructor for callers that prefer a static entry point, and
 * newInstance covers only the constructor half.
 */
package com.tornevia.android.bookbox.selectbookdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchFollowedBooksUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectBookViewModel_Factory implements Factory<SelectBookViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchFollowedBooksUseCase> requestFollowedBookUseCaseProvider;

  private final Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SelectBookViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedBooksUseCase> requestFollowedBookUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestFollowedBookUseCaseProvider = requestFollowedBookUseCaseProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * The constructor arguments are resolved and the object is built before the UI-config use case
   * is fetched and injected. Any logic in the view model's constructor therefore runs while that
   * base field is still unset.
   */
  @Override
  public SelectBookViewModel get() {
    SelectBookViewModel instance = newInstance(ioDispatcherProvider.get(), requestFollowedBookUseCaseProvider.get(), getRecentUseCaseProvider.get(), uiBookMapperProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SelectBookViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchFollowedBooksUseCase> requestFollowedBookUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SelectBookViewModel_Factory(ioDispatcherProvider, requestFollowedBookUseCaseProvider, getRecentUseCaseProvider, uiBookMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * The object returned here lacks the base-class UI-config use case; pairing it with
   * SelectBookViewModel_MembersInjector completes the same setup that get performs.
   */
  public static SelectBookViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchFollowedBooksUseCase requestFollowedBookUseCase,
      GetRecentResourceListUseCase getRecentUseCase, UiBookMapper uiBookMapper) {
    return new SelectBookViewModel(ioDispatcher, requestFollowedBookUseCase, getRecentUseCase, uiBookMapper);
  }
}
