/*
 * Builds a MineViewModel for Dagger. get() takes a GetUserDataUseCase from its provider to
 * construct the view model, then sets the GetUiConfigDataUseCase member declared on the base view
 * model through BaseViewModel_MembersInjector before returning it. Each get() call asks both
 * providers again, so whether instances are shared depends on how those bindings are scoped.
 */
package com.tornevia.android.bookbox.mine;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MineViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MineViewModel get() {
    MineViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    // Member injection runs after the constructor returns, so MineViewModel's constructor cannot
    // rely on the config use case being set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static MineViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MineViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection; a caller using this directly must also set
   * the config use case, as get() does.
   */
  public static MineViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new MineViewModel(getUserDataUseCase);
  }
}
