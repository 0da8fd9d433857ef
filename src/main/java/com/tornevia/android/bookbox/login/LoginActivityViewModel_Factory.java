/*
 * Builds LoginActivityViewModel instances by passing a GetUserDataUseCase from the injected
 * provider to the constructor through newInstance. No BaseViewModel member step follows
 * construction, unlike the other view model factories shown here.
 */
package com.tornevia.android.bookbox.login;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public LoginActivityViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // A new value is requested from the provider on each call; sharing depends on that provider's
    // scope.
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new LoginActivityViewModel_Factory(getUserDataUseCaseProvider);
  }

  public static LoginActivityViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new LoginActivityViewModel(getUserDataUseCase);
  }
}
