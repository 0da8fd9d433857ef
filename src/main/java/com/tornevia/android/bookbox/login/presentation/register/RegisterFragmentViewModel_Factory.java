/*
 * Builds RegisterFragmentViewModel instances for Dagger from three providers: the
 * verification-code sender, the Register use case and the dispatchers provider. create keeps the
 * providers unresolved. Each get call resolves all three and forwards them to newInstance, which
 * calls the view model constructor.
 */
package com.tornevia.android.bookbox.login.presentation.register;

import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.login.usecases.Register;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFragmentViewModel_Factory implements Factory<RegisterFragmentViewModel> {
  /**
   * Supplies the SendVerifyCode use case; it is passed to the constructor as its first argument,
   * named sendCode.
   */
  private final Provider<SendVerifyCode> sendCodeProvider;

  private final Provider<Register> registerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RegisterFragmentViewModel_Factory(Provider<SendVerifyCode> sendCodeProvider,
      Provider<Register> registerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.sendCodeProvider = sendCodeProvider;
    this.registerProvider = registerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegisterFragmentViewModel get() {
    // The values are passed in the constructor's order: code sender, then Register, then
    // dispatchers.
    return newInstance(sendCodeProvider.get(), registerProvider.get(), dispatchersProvider.get());
  }

  public static RegisterFragmentViewModel_Factory create(Provider<SendVerifyCode> sendCodeProvider,
      Provider<Register> registerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new RegisterFragmentViewModel_Factory(sendCodeProvider, registerProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static RegisterFragmentViewModel newInstance(SendVerifyCode sendCode, Register register,
      DispatchersProvider dispatchersProvider) {
    return new RegisterFragmentViewModel(sendCode, register, dispatchersProvider);
  }
}
