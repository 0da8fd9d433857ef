/*
 * Builds LoginViewModel instances for Dagger from one provider of StoreAgreePrivacyFlag. create
 * only stores the provider. Each get call resolves the provider and hands the value to
 * newInstance, which calls the view model constructor.
 */
package com.tornevia.android.bookbox.login.presentation;

import com.tornevia.android.bookbox.login.usecases.StoreAgreePrivacyFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider;

  public LoginViewModel_Factory(
      Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider) {
    this.storeAgreePrivacyFlagProvider = storeAgreePrivacyFlagProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(storeAgreePrivacyFlagProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<StoreAgreePrivacyFlag> storeAgreePrivacyFlagProvider) {
    return new LoginViewModel_Factory(storeAgreePrivacyFlagProvider);
  }

  /**
   * Builds the view model directly when the caller already holds a StoreAgreePrivacyFlag, with no
   * provider lookup.
   */
  public static LoginViewModel newInstance(StoreAgreePrivacyFlag storeAgreePrivacyFlag) {
    return new LoginViewModel(storeAgreePrivacyFlag);
  }
}
