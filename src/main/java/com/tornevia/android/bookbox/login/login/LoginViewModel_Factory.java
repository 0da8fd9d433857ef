/*
 * Builds LoginViewModel instances in two steps: the constructor takes a GetUserDataUseCase, a
 * CommonRepository, the IO dispatcher and a LoginUseCase, and then GetUiConfigDataUseCase is set
 * through BaseViewModel_MembersInjector. create wraps the five providers in a factory, get draws
 * one value from each provider per call, and newInstance only constructs.
 */
package com.tornevia.android.bookbox.login.login;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.login.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public LoginViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // The constructor stores providers rather than values, so no dependency is resolved until get
    // runs.
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // The argument order follows the newInstance signature: user-data use case, repository,
    // dispatcher, then login use case.
    LoginViewModel instance = newInstance(getUserDataUseCaseProvider.get(), repositoryProvider.get(), ioDispatcherProvider.get(), loginUseCaseProvider.get());
    // Member injection runs after construction, so the UI-config use case is not yet set while the
    // LoginViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new LoginViewModel_Factory(getUserDataUseCaseProvider, repositoryProvider, ioDispatcherProvider, loginUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * An instance built here lacks its GetUiConfigDataUseCase member; LoginViewModel_MembersInjector
   * supplies that separately.
   */
  public static LoginViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CommonRepository repository, CoroutineDispatcher ioDispatcher, LoginUseCase loginUseCase) {
    return new LoginViewModel(getUserDataUseCase, repository, ioDispatcher, loginUseCase);
  }
}
