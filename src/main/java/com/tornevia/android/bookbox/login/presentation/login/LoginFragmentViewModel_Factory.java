/*
 * Builds LoginFragmentViewModel instances for Dagger from three providers: Login,
 * DispatchersProvider and GetAgreePrivacyFlag. create stores the providers without resolving them.
 * Each get call resolves all three and passes the values to newInstance, which calls the view
 * model constructor. A new view model is built on every get call.
 */
package com.tornevia.android.bookbox.login.presentation.login;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.login.usecases.GetAgreePrivacyFlag;
import com.tornevia.android.bookbox.login.usecases.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<Login> loginProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider;

  public LoginFragmentViewModel_Factory(Provider<Login> loginProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider) {
    this.loginProvider = loginProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getAgreePrivacyFlagProvider = getAgreePrivacyFlagProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // Arguments go in the constructor's order: login, then dispatchers, then the privacy-flag
    // reader. This differs from the order of the imports.
    return newInstance(loginProvider.get(), dispatchersProvider.get(), getAgreePrivacyFlagProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(Provider<Login> loginProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetAgreePrivacyFlag> getAgreePrivacyFlagProvider) {
    return new LoginFragmentViewModel_Factory(loginProvider, dispatchersProvider, getAgreePrivacyFlagProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no provider
   * lookup.
   */
  public static LoginFragmentViewModel newInstance(Login login,
      DispatchersProvider dispatchersProvider, GetAgreePrivacyFlag getAgreePrivacyFlag) {
    return new LoginFragmentViewModel(login, dispatchersProvider, getAgreePrivacyFlag);
  }
}
