/*
 * Builds ResetPasswordFragmentViewModel objects for Dagger. The static create method wraps a
 * ResetPassword provider and a DispatchersProvider provider in a factory. Each get call asks both
 * providers for an instance and passes them to newInstance, which runs the view model constructor.
 * newInstance can also be called with ready objects, which skips the providers.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.login.usecases.ResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordFragmentViewModel_Factory implements Factory<ResetPasswordFragmentViewModel> {
  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ResetPasswordFragmentViewModel_Factory(Provider<ResetPassword> resetPasswordProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ResetPasswordFragmentViewModel get() {
    // The providers are asked on every call rather than once in the constructor. So each view
    // model receives whatever instances the providers return at that moment.
    return newInstance(resetPasswordProvider.get(), dispatchersProvider.get());
  }

  public static ResetPasswordFragmentViewModel_Factory create(
      Provider<ResetPassword> resetPasswordProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ResetPasswordFragmentViewModel_Factory(resetPasswordProvider, dispatchersProvider);
  }

  public static ResetPasswordFragmentViewModel newInstance(ResetPassword resetPassword,
      DispatchersProvider dispatchersProvider) {
    return new ResetPasswordFragmentViewModel(resetPassword, dispatchersProvider);
  }
}
