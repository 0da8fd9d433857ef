/*
 * Sets the GetUiConfigDataUseCase member on an already constructed TimerViewModel by delegating to
 * BaseViewModel_MembersInjector. The three timer use cases are absent because the factory passes
 * them to the constructor.
 */
package com.tornevia.android.bookbox.timer;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerViewModel_MembersInjector implements MembersInjector<TimerViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimerViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type, and each call builds a new one.
   */
  public static MembersInjector<TimerViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimerViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(TimerViewModel instance) {
    // The provider is queried on every call, so injecting twice fetches the use case twice.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
