/*
 * Creates MilestoneFilterViewModel objects in two steps: a no-argument constructor call through
 * newInstance, then injection of a GetUiConfigDataUseCase into the instance via
 * BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilestoneFilterViewModel_Factory implements Factory<MilestoneFilterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestoneFilterViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MilestoneFilterViewModel get() {
    // The use case is set after construction, so the view model's constructor and initializers
    // cannot see it yet, and calling newInstance alone returns an object without it.
    MilestoneFilterViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static MilestoneFilterViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestoneFilterViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static MilestoneFilterViewModel newInstance() {
    return new MilestoneFilterViewModel();
  }
}
