/*
 * Builds VerifyAccountFragmentViewModel objects for Dagger. The static create method wraps a
 * SendVerifyCode provider and a DispatchersProvider provider in a factory. Each get call asks both
 * providers for an instance and hands them to newInstance, which runs the view model constructor.
 * newInstance can also be called directly with ready objects, without any providers.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount;

import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountFragmentViewModel_Factory implements Factory<VerifyAccountFragmentViewModel> {
  private final Provider<SendVerifyCode> sendCodeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VerifyAccountFragmentViewModel_Factory(Provider<SendVerifyCode> sendCodeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.sendCodeProvider = sendCodeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VerifyAccountFragmentViewModel get() {
    // The arguments follow the constructor order, send-code use case first and dispatchers second,
    // and the providers are asked again on every call.
    return newInstance(sendCodeProvider.get(), dispatchersProvider.get());
  }

  public static VerifyAccountFragmentViewModel_Factory create(
      Provider<SendVerifyCode> sendCodeProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new VerifyAccountFragmentViewModel_Factory(sendCodeProvider, dispatchersProvider);
  }

  public static VerifyAccountFragmentViewModel newInstance(SendVerifyCode sendCode,
      DispatchersProvider dispatchersProvider) {
    return new VerifyAccountFragmentViewModel(sendCode, dispatchersProvider);
  }
}
