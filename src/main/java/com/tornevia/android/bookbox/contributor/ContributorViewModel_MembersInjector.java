/*
 * Injects the GetUiConfigDataUseCase member into an existing ContributorViewModel, handing the
 * assignment to BaseViewModel_MembersInjector, the same call ContributorViewModel_Factory makes
 * after construction.
 */
package com.tornevia.android.bookbox.contributor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributorViewModel_MembersInjector implements MembersInjector<ContributorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ContributorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ContributorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ContributorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ContributorViewModel instance) {
    // The provider is queried on each injectMembers call; this injector keeps no value of its own.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
