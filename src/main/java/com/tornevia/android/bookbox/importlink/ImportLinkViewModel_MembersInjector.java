/*
 * Sets GetUiConfigDataUseCase on an existing ImportLinkViewModel by delegating to
 * BaseViewModel_MembersInjector, drawing a fresh value from the provider on each injectMembers
 * call. It performs the same member step that ImportLinkViewModel_Factory.get runs after
 * construction.
 */
package com.tornevia.android.bookbox.importlink;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportLinkViewModel_MembersInjector implements MembersInjector<ImportLinkViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportLinkViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ImportLinkViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportLinkViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ImportLinkViewModel instance) {
    // Only this member is injected here; constructor dependencies are left untouched.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
