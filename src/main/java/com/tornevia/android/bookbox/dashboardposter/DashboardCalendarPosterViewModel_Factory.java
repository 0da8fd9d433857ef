/*
 * Builds DashboardCalendarPosterViewModel objects in two steps. GetUserDataUseCase goes into the
 * constructor, while GetUiConfigDataUseCase is written afterwards through
 * BaseViewModel_MembersInjector, the same write the package's members injector performs.
 */
package com.tornevia.android.bookbox.dashboardposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardCalendarPosterViewModel_Factory implements Factory<DashboardCalendarPosterViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardCalendarPosterViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DashboardCalendarPosterViewModel get() {
    // The user-data use case is needed at construction, so it is fetched first. The UI-config use
    // case is set only after the constructor returns, so the constructor cannot use it.
    DashboardCalendarPosterViewModel instance = newInstance(getUserDataUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static DashboardCalendarPosterViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardCalendarPosterViewModel_Factory(getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * newInstance skips member injection, so a model made only through this method has no UI-config
   * use case until something injects it.
   */
  public static DashboardCalendarPosterViewModel newInstance(
      GetUserDataUseCase getUserDataUseCase) {
    return new DashboardCalendarPosterViewModel(getUserDataUseCase);
  }
}
