/*
 * Fills the GetUiConfigDataUseCase member of an already built DashboardDateViewModel. The field
 * write itself is done by BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.dashboarddate;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardDateViewModel_MembersInjector implements MembersInjector<DashboardDateViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardDateViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<DashboardDateViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardDateViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(DashboardDateViewModel instance) {
    // Each call takes a new value from the provider, so injecting the same model twice may store a
    // different use-case object unless the provider returns a shared one.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
