/*
 * Sets the GetUiConfigDataUseCase inherited from the base view model on an already constructed
 * RegisterViewModel. It does this by delegating to BaseViewModel_MembersInjector with a value
 * taken from the stored provider.
 */
package com.tornevia.android.bookbox.login.register;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public RegisterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new RegisterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Resolves the provider on every call, so injecting two view models fetches the use case twice.
   * Dependencies passed to the constructor are left untouched.
   */
  @Override
  public void injectMembers(RegisterViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
