/*
 * Builds TimelineBookExcerptViewModel objects in two steps. get() first constructs the view model
 * with a UiBookExcerptMapper, then sets a GetUiConfigDataUseCase on it through
 * BaseViewModel_MembersInjector. create wraps both providers into a factory.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineBookExcerptViewModel_Factory implements Factory<TimelineBookExcerptViewModel> {
  private final Provider<UiBookExcerptMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineBookExcerptViewModel_Factory(Provider<UiBookExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public TimelineBookExcerptViewModel get() {
    // Only the mapper goes to the constructor; the config use case is not a constructor argument.
    TimelineBookExcerptViewModel instance = newInstance(uiMapperProvider.get());
    // Runs after construction, so nothing in the constructor can rely on the config use case being
    // set yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static TimelineBookExcerptViewModel_Factory create(
      Provider<UiBookExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineBookExcerptViewModel_Factory(uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs only construction; a caller using this directly must still inject the config use
   * case.
   */
  public static TimelineBookExcerptViewModel newInstance(UiBookExcerptMapper uiMapper) {
    return new TimelineBookExcerptViewModel(uiMapper);
  }
}
