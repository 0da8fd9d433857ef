/*
 * Sets the GetUiConfigDataUseCase member on an already-built ContributeLogViewModel, delegating
 * the assignment to BaseViewModel_MembersInjector, which is the same call
 * ContributeLogViewModel_Factory makes after constructing one.
 */
package com.tornevia.android.bookbox.contributelog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributeLogViewModel_MembersInjector implements MembersInjector<ContributeLogViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ContributeLogViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ContributeLogViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ContributeLogViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ContributeLogViewModel instance) {
    // A value is requested from the provider on each injectMembers call rather than kept in this
    // injector.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
