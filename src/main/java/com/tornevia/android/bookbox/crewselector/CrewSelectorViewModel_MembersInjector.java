/*
 * Sets the inherited GetUiConfigDataUseCase member on a CrewSelectorViewModel that already exists,
 * and hands the write to BaseViewModel_MembersInjector. It holds only a provider, which it reads
 * on each injectMembers call.
 */
package com.tornevia.android.bookbox.crewselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrewSelectorViewModel_MembersInjector implements MembersInjector<CrewSelectorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CrewSelectorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<CrewSelectorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CrewSelectorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(CrewSelectorViewModel instance) {
    // This is the same step the factory's get() performs after construction. Only the config use
    // case is set here, and the constructor arguments are left as they are.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
