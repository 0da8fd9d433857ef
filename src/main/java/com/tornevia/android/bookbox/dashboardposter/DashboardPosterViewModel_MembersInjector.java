/*
 * Sets the GetUiConfigDataUseCase member on a DashboardPosterViewModel that already exists. The
 * actual field write is delegated to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.dashboardposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPosterViewModel_MembersInjector implements MembersInjector<DashboardPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<DashboardPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(DashboardPosterViewModel instance) {
    // Every call draws a value from the provider afresh, so calling injectMembers again may store
    // another use-case object unless the provider hands back a shared one.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
