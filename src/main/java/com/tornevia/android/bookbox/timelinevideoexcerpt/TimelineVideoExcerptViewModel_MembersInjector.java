/*
 * Sets the GetUiConfigDataUseCase member on an already constructed TimelineVideoExcerptViewModel
 * by delegating to BaseViewModel_MembersInjector. The UiVideoExcerptMapper is not handled here
 * because it is a constructor argument, which the factory supplies.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineVideoExcerptViewModel_MembersInjector implements MembersInjector<TimelineVideoExcerptViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineVideoExcerptViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type, and every call builds a new one.
   */
  public static MembersInjector<TimelineVideoExcerptViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineVideoExcerptViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(TimelineVideoExcerptViewModel instance) {
    // The provider is asked on every call, so repeated injection fetches the use case again.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
