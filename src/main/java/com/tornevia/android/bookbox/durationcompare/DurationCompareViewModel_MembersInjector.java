/*
 * Sets the GetUiConfigDataUseCase on an already constructed DurationCompareViewModel by delegating
 * to BaseViewModel_MembersInjector. This is the same step that
 * DurationCompareViewModel_Factory.get() performs right after construction.
 */
package com.tornevia.android.bookbox.durationcompare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DurationCompareViewModel_MembersInjector implements MembersInjector<DurationCompareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DurationCompareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<DurationCompareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DurationCompareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(DurationCompareViewModel instance) {
    // The provider is queried on each injectMembers call, and nothing is cached in this injector.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
