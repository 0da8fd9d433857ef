/*
 * Completes a SelectBookViewModel built without its base-class field by setting the UI-config use
 * case. The single provider is stored at construction and is not read until injectMembers runs,
 * once per call.
 */
package com.tornevia.android.bookbox.selectbookdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBookViewModel_MembersInjector implements MembersInjector<SelectBookViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SelectBookViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SelectBookViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SelectBookViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Delegates to the base view model's static setter, the same one the factory's get uses after
   * construction.
   */
  @Override
  public void injectMembers(SelectBookViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
