/*
 * Sets the GetUiConfigDataUseCase member on a FeedbackViewModel that has already been constructed,
 * by handing the provider's current value to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.feedbackdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public FeedbackViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers never depend on this concrete
   * class.
   */
  public static MembersInjector<FeedbackViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new FeedbackViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // The provider is asked again on each call. Injecting the same ViewModel twice therefore
    // passes whatever instance the provider yields at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
