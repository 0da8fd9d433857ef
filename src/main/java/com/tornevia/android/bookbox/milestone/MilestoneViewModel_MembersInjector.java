/*
 * Sets the UI-config use case on an existing MilestoneViewModel. injectMembers takes one
 * GetUiConfigDataUseCase from the stored Provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector, which does the assignment.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneViewModel_MembersInjector implements MembersInjector<MilestoneViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestoneViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<MilestoneViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MilestoneViewModel instance) {
    // Calls get() on every injection, so whether view models share one use case depends on how the
    // provider is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
