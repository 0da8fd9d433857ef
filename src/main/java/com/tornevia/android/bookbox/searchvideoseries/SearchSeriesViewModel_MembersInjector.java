/*
 * Injects the inherited UI-config use case into a SearchSeriesViewModel built elsewhere, such as
 * one made through the factory's newInstance. The provider is kept here and queried again on each
 * injectMembers call.
 */
package com.tornevia.android.bookbox.searchvideoseries;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSeriesViewModel_MembersInjector implements MembersInjector<SearchSeriesViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchSeriesViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchSeriesViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchSeriesViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Uses the setter on BaseViewModel_MembersInjector, so this class needs no field access of its
   * own, and a changed base field changes only that one setter.
   */
  @Override
  public void injectMembers(SearchSeriesViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
