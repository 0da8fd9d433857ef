/*
 * Creates CoverSelectorViewModel instances for Dagger in two steps: newInstance calls the
 * no-argument constructor, then get() sets GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector. The provider is read once on each get() call.
 */
package com.tornevia.android.bookbox.coverselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverSelectorViewModel_Factory implements Factory<CoverSelectorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public CoverSelectorViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public CoverSelectorViewModel get() {
    CoverSelectorViewModel instance = newInstance();
    // This step must follow construction, because newInstance on its own does not set the use
    // case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static CoverSelectorViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CoverSelectorViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static CoverSelectorViewModel newInstance() {
    return new CoverSelectorViewModel();
  }
}
