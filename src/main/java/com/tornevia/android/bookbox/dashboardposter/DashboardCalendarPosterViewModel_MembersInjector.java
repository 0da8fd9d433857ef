/*
 * Injects the GetUiConfigDataUseCase member into an existing DashboardCalendarPosterViewModel. The
 * constructor argument GetUserDataUseCase is not handled here.
 */
package com.tornevia.android.bookbox.dashboardposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardCalendarPosterViewModel_MembersInjector implements MembersInjector<DashboardCalendarPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DashboardCalendarPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<DashboardCalendarPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DashboardCalendarPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(DashboardCalendarPosterViewModel instance) {
    // The provider is queried on every call, so repeated injection can replace the field with a
    // different use-case object depending on the provider.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
