/*
 * Applies member injection to a UserTagVideosViewModel that already exists. The only member it
 * fills is the UI config use case. It passes that member to BaseViewModel_MembersInjector, using a
 * value read from the provider on every injectMembers call.
 */
package com.tornevia.android.bookbox.usertagvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTagVideosViewModel_MembersInjector implements MembersInjector<UserTagVideosViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserTagVideosViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserTagVideosViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserTagVideosViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs the same member step that UserTagVideosViewModel_Factory.get() runs after
   * construction, here for an instance built elsewhere.
   */
  @Override
  public void injectMembers(UserTagVideosViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
