/*
 * Creates YearPosterViewModel instances. newInstance passes the user-data use case to the
 * constructor, and get() then sets the UI-config use case inherited from the base view model
 * through BaseViewModel_MembersInjector. Both providers are fixed at construction and read again
 * on each get(), so each call returns a new view model.
 */
package com.tornevia.android.bookbox.yearposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearPosterViewModel_Factory implements Factory<YearPosterViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public YearPosterViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public YearPosterViewModel get() {
    YearPosterViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    // Member injection needs an existing object, so it follows newInstance, and the view model is
    // returned only after this step.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static YearPosterViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new YearPosterViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static YearPosterViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new YearPosterViewModel(getUserDataUseCase);
  }
}
