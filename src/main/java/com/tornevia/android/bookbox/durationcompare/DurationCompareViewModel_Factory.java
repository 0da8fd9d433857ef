/*
 * Creates DurationCompareViewModel for Dagger in two steps: a no-argument constructor runs first,
 * and then the GetUiConfigDataUseCase is set through BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.durationcompare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DurationCompareViewModel_Factory implements Factory<DurationCompareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DurationCompareViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public DurationCompareViewModel get() {
    // Construction comes first, so the use case is still unset while the constructor and its
    // initializers run; it is assigned only just before get() returns.
    DurationCompareViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static DurationCompareViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DurationCompareViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns a bare instance that does not yet have the use case injected.
   */
  public static DurationCompareViewModel newInstance() {
    return new DurationCompareViewModel();
  }
}
