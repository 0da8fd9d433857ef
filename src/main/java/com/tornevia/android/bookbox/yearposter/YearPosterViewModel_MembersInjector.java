/*
 * Sets the inherited UI-config use case on a YearPosterViewModel that already exists. It delegates
 * to BaseViewModel_MembersInjector and takes a fresh value from the provider on every
 * injectMembers call. It sets the same member that YearPosterViewModel_Factory.get() sets right
 * after construction.
 */
package com.tornevia.android.bookbox.yearposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearPosterViewModel_MembersInjector implements MembersInjector<YearPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public YearPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers don't depend on this concrete class.
   */
  public static MembersInjector<YearPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new YearPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(YearPosterViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
