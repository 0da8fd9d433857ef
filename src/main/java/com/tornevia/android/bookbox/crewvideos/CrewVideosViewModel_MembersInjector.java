/*
 * Sets the inherited GetUiConfigDataUseCase member on a CrewVideosViewModel that already exists,
 * and hands the write to BaseViewModel_MembersInjector. It holds only a provider, which it reads
 * on each injectMembers call.
 */
package com.tornevia.android.bookbox.crewvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrewVideosViewModel_MembersInjector implements MembersInjector<CrewVideosViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CrewVideosViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<CrewVideosViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CrewVideosViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(CrewVideosViewModel instance) {
    // This is the same step the factory's get() performs after construction. Only the config use
    // case is set here, and the six constructor arguments are left as they are.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
