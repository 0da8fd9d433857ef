/*
 * Fills the GetUiConfigDataUseCase member of a MilestonePosterViewModel that already exists. The
 * Provider is stored unresolved at construction. Each injectMembers call fetches a use case from
 * it and leaves the assignment to BaseViewModel_MembersInjector, the same step
 * MilestonePosterViewModel_Factory.get() performs after constructing.
 */
package com.tornevia.android.bookbox.milestoneposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestonePosterViewModel_MembersInjector implements MembersInjector<MilestonePosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MilestonePosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<MilestonePosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MilestonePosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MilestonePosterViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
