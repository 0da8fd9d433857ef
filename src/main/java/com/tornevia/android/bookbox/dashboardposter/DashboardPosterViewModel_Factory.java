/*
 * Builds DashboardPosterViewModel objects. GetUserDataUseCase is passed to the constructor, and
 * GetUiConfigDataUseCase is then written through BaseViewModel_MembersInjector before the model is
 * returned.
 */
package com.tornevia.android.bookbox.dashboardposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPosterViewModel_Factory implements Factory<DashboardPosterViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardPosterViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DashboardPosterViewModel get() {
    // Construction must finish before the member write, so code in the model's constructor sees
    // only the user-data use case, not the UI-config one.
    DashboardPosterViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static DashboardPosterViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardPosterViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This method creates the model without member injection, so callers using it alone get a model
   * whose UI-config use case is still unset.
   */
  public static DashboardPosterViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new DashboardPosterViewModel(getUserDataUseCase);
  }
}
