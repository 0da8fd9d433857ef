/*
 * Applies member injection to an existing UserFeedbackViewModel. injectMembers sets its
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector, and each call fetches from the
 * stored provider. This is the same step that UserFeedbackViewModel_Factory.get() takes after
 * construction.
 */
package com.tornevia.android.bookbox.userfeedback;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedbackViewModel_MembersInjector implements MembersInjector<UserFeedbackViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserFeedbackViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserFeedbackViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserFeedbackViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(UserFeedbackViewModel instance) {
    // The field is set by the base class injector, so it belongs to the base view model's members
    // rather than to this class.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
