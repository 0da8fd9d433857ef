/*
 * Sets GetUiConfigDataUseCase on a CrewEditorViewModel that already exists, for Dagger members
 * injection. It keeps one provider, and each injectMembers call takes a value from it and passes
 * it to BaseViewModel_MembersInjector, the same step CrewEditorViewModel_Factory.get runs after
 * construction.
 */
package com.tornevia.android.bookbox.creweditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrewEditorViewModel_MembersInjector implements MembersInjector<CrewEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CrewEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<CrewEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CrewEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Only the use case is set here; the constructor dependencies must already be in place on the
   * instance passed in.
   */
  @Override
  public void injectMembers(CrewEditorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
