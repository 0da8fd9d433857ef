/*
 * Sets GetUiConfigDataUseCase on a CoverSelectorViewModel that already exists, for Dagger members
 * injection. It stores one provider. On each call, injectMembers takes a value from that provider
 * and hands it to BaseViewModel_MembersInjector, the same step CoverSelectorViewModel_Factory.get
 * performs after construction.
 */
package com.tornevia.android.bookbox.coverselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverSelectorViewModel_MembersInjector implements MembersInjector<CoverSelectorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CoverSelectorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * create returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CoverSelectorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CoverSelectorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(CoverSelectorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
