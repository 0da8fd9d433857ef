/*
 * Creates ResetPasswordViewModel instances for Dagger. get() resolves the dispatcher, the
 * send-code use case and the reset-password use case from their providers and hands them to the
 * constructor via newInstance. It then fills the base-class GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector. Every call builds a new view model and queries each provider
 * again; reuse of the underlying objects depends only on provider scoping.
 */
package com.tornevia.android.bookbox.login.resetpwd;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.bookbox.login.usecases.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendVerifyCode> sendCodeUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ResetPasswordViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCode> sendCodeUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Constructor dependencies are resolved in parameter order: dispatcher, send-code use case,
    // then reset-password use case.
    ResetPasswordViewModel instance = newInstance(ioDispatcherProvider.get(), sendCodeUseCaseProvider.get(), resetPasswordUseCaseProvider.get());
    // The config use case is not a constructor parameter, so it is injected only after
    // construction, and the constructor must not depend on it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCode> sendCodeUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(ioDispatcherProvider, sendCodeUseCaseProvider, resetPasswordUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model without the config use case, so a caller that uses only this method has
   * to set that use case afterward.
   */
  public static ResetPasswordViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SendVerifyCode sendCodeUseCase, ResetPasswordUseCase resetPasswordUseCase) {
    return new ResetPasswordViewModel(ioDispatcher, sendCodeUseCase, resetPasswordUseCase);
  }
}
