/*
 * Builds RegisterViewModel instances for Dagger. get() pulls a dispatcher and two use cases from
 * the stored providers and passes them to the constructor through newInstance. It then sets the
 * base-class GetUiConfigDataUseCase through BaseViewModel_MembersInjector and returns the result.
 * Each get() call asks every provider again and returns a new view model, so whether use cases are
 * shared depends on how those providers are scoped.
 */
package com.tornevia.android.bookbox.login.register;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode;
import com.tornevia.android.bookbox.login.usecases.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendVerifyCode> sendCodeUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public RegisterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCode> sendCodeUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Only the dispatcher and the two use cases are constructor arguments; the config use case is
    // set separately once the object exists.
    RegisterViewModel instance = newInstance(ioDispatcherProvider.get(), sendCodeUseCaseProvider.get(), registerUseCaseProvider.get());
    // This runs after construction, so the RegisterViewModel constructor cannot rely on the config
    // use case being set yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the four providers and
   * resolves none of them.
   */
  public static RegisterViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendVerifyCode> sendCodeUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new RegisterViewModel_Factory(ioDispatcherProvider, sendCodeUseCaseProvider, registerUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Calls the constructor directly and skips the config use case, so a caller that uses only this
   * method must inject that use case itself.
   */
  public static RegisterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SendVerifyCode sendCodeUseCase, RegisterUseCase registerUseCase) {
    return new RegisterViewModel(ioDispatcher, sendCodeUseCase, registerUseCase);
  }
}
