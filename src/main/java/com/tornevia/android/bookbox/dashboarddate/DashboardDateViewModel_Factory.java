/*
 * Builds DashboardDateViewModel objects for the dependency graph. get first creates the model with
 * its no-argument constructor, then writes the GetUiConfigDataUseCase member through
 * BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.dashboarddate;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardDateViewModel_Factory implements Factory<DashboardDateViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardDateViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DashboardDateViewModel get() {
    DashboardDateViewModel instance = newInstance();
    // Member injection happens after construction, so the use case is not set while the
    // constructor runs. Each get asks the provider again, so whether models share one use case
    // depends on that provider.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static DashboardDateViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardDateViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static DashboardDateViewModel newInstance() {
    return new DashboardDateViewModel();
  }
}
