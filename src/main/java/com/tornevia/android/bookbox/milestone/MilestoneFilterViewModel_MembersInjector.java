/*
 * Sets the GetUiConfigDataUseCase member on an already built MilestoneFilterViewModel, leaving the
 * actual assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneFilterViewModel_MembersInjector implements MembersInjector<MilestoneFilterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestoneFilterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<MilestoneFilterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneFilterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MilestoneFilterViewModel instance) {
    // The provider is resolved again on each call, so two injected instances may receive separate
    // use case objects, depending on what the provider returns.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
