/*
 * Supplies CrewSelectorViewModel instances to Dagger in two steps. First it builds the view model
 * through its constructor with an IO dispatcher, a crew search use case and a UI mapper. Then it
 * injects a GetUiConfigDataUseCase into the inherited member through
 * BaseViewModel_MembersInjector. Every get() call reads each provider again and returns a new view
 * model.
 */
package com.tornevia.android.bookbox.crewselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchCrewUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoCrewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CrewSelectorViewModel_Factory implements Factory<CrewSelectorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider;

  private final Provider<UiVideoCrewMapper> uiMapperProvider;

  /**
   * Kept apart from the three constructor providers because its value goes into an inherited
   * member, not into the constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CrewSelectorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider,
      Provider<UiVideoCrewMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSearchUseCaseProvider = requestSearchUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public CrewSelectorViewModel get() {
    CrewSelectorViewModel newInstance = newInstance(ioDispatcherProvider.get(), requestSearchUseCaseProvider.get(), uiMapperProvider.get());
    // This runs only after construction, so the config use case is not yet set while the
    // CrewSelectorViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(newInstance, getUiConfigDataUseCaseProvider.get());
    return newInstance;
  }

  public static CrewSelectorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchCrewUseCase> requestSearchUseCaseProvider,
      Provider<UiVideoCrewMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CrewSelectorViewModel_Factory(ioDispatcherProvider, requestSearchUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the three constructor arguments and skips member injection, so a view model built
   * directly here has no config use case set.
   */
  public static CrewSelectorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchCrewUseCase requestSearchUseCase, UiVideoCrewMapper uiMapper) {
    return new CrewSelectorViewModel(ioDispatcher, requestSearchUseCase, uiMapper);
  }
}
