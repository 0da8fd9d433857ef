/*
 * Sets the GetUiConfigDataUseCase member on an already built ExportDataViewModel, drawing a value
 * from the stored Provider on each injectMembers call.
 */
package com.tornevia.android.bookbox.exportdata;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportDataViewModel_MembersInjector implements MembersInjector<ExportDataViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ExportDataViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ExportDataViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ExportDataViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ExportDataViewModel instance) {
    // Uses the same BaseViewModel_MembersInjector call as ExportDataViewModel_Factory.get, so
    // construction through the factory and later member injection set this member identically.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
