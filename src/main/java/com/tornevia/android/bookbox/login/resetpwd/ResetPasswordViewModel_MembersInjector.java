/*
 * Injects the base-class GetUiConfigDataUseCase into a ResetPasswordViewModel that already exists.
 * It passes a value from the stored provider to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.login.resetpwd;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ResetPasswordViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ResetPasswordViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls the provider each time, so every injected view model receives whatever that provider
   * yields then. Only the config use case is set here; constructor dependencies are not touched.
   */
  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
