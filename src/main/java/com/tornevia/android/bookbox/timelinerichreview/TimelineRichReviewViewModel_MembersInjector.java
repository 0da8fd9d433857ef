/*
 * Sets the GetUiConfigDataUseCase member on an already constructed TimelineRichReviewViewModel by
 * delegating to BaseViewModel_MembersInjector. This is the same step the factory's get() performs
 * right after construction.
 */
package com.tornevia.android.bookbox.timelinerichreview;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineRichReviewViewModel_MembersInjector implements MembersInjector<TimelineRichReviewViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineRichReviewViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, and each call builds a new one.
   */
  public static MembersInjector<TimelineRichReviewViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineRichReviewViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(TimelineRichReviewViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice asks it twice.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
