/*
 * Sets the GetUiConfigDataUseCase member on an already built AirDateEditorViewModel by delegating
 * to BaseViewModel_MembersInjector, taking the value from the stored provider each time
 * injectMembers runs. This is the same step AirDateEditorViewModel_Factory.get() performs after
 * construction.
 */
package com.tornevia.android.bookbox.airdateEditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirDateEditorViewModel_MembersInjector implements MembersInjector<AirDateEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AirDateEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AirDateEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AirDateEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AirDateEditorViewModel instance) {
    // A value is requested from the provider on every injection, so injecting the same instance
    // twice overwrites the member.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
