/*
 * Creates WelcomeViewModel instances in two steps. The user-data use case goes through the
 * constructor via newInstance, and the UI-config use case is then set on the built object through
 * BaseViewModel_MembersInjector. Both providers are kept from construction and read again on each
 * get(), so every call yields a separate view model.
 */
package com.tornevia.android.bookbox.welcome;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public WelcomeViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public WelcomeViewModel get() {
    WelcomeViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    // Member injection must come after construction, and the instance is returned only once its
    // inherited UI-config use case has been set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new WelcomeViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static WelcomeViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new WelcomeViewModel(getUserDataUseCase);
  }
}
