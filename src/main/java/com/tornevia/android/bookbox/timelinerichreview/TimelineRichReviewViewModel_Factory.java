/*
 * Builds TimelineRichReviewViewModel instances for Dagger. get() constructs one with no arguments
 * and then sets its GetUiConfigDataUseCase member through BaseViewModel_MembersInjector, so every
 * instance it returns has had member injection applied.
 */
package com.tornevia.android.bookbox.timelinerichreview;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRichReviewViewModel_Factory implements Factory<TimelineRichReviewViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineRichReviewViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public TimelineRichReviewViewModel get() {
    TimelineRichReviewViewModel instance = newInstance();
    // Member injection can only run once the instance exists, so it follows construction, and the
    // provider is asked again on each get() call.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static TimelineRichReviewViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineRichReviewViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  /**
   * Static construction alone; unlike get(), it does not set the GetUiConfigDataUseCase member.
   */
  public static TimelineRichReviewViewModel newInstance() {
    return new TimelineRichReviewViewModel();
  }
}
