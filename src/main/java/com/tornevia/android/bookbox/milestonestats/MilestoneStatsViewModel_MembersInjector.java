/*
 * Fills the GetUiConfigDataUseCase member of a MilestoneStatsViewModel that already exists. The
 * Provider is stored unresolved at construction. Each injectMembers call fetches a use case from
 * it and leaves the assignment to BaseViewModel_MembersInjector, the same step
 * MilestoneStatsViewModel_Factory.get() performs after constructing.
 */
package com.tornevia.android.bookbox.milestonestats;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneStatsViewModel_MembersInjector implements MembersInjector<MilestoneStatsViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestoneStatsViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<MilestoneStatsViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneStatsViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MilestoneStatsViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
