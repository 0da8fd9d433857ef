/*
 * Creates MilestonePosterViewModel instances in two steps: it constructs one with a
 * GetUserDataUseCase, then sets the GetUiConfigDataUseCase held by the base view model. Both
 * dependencies come from Providers stored at construction. They are resolved only when get() runs,
 * so each call returns a newly constructed view model.
 */
package com.tornevia.android.bookbox.milestoneposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilestonePosterViewModel_Factory implements Factory<MilestonePosterViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestonePosterViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MilestonePosterViewModel get() {
    // newInstance supplies only the constructor argument. A view model built with it directly has
    // no UI-config use case until that member is injected separately, which the next line does
    // here.
    MilestonePosterViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static MilestonePosterViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestonePosterViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static MilestonePosterViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new MilestonePosterViewModel(getUserDataUseCase);
  }
}
