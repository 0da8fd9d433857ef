/*
 * Sets the UI-config use case, which belongs to the base view model, on a SearchMyVideoViewModel
 * that has already been built. It holds one provider and reads from it on each injectMembers call,
 * so the dependency is fetched at injection time and not when this injector is created.
 */
package com.tornevia.android.bookbox.searchmine;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMyVideoViewModel_MembersInjector implements MembersInjector<SearchMyVideoViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchMyVideoViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchMyVideoViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchMyVideoViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Hands the work to the base view model's injector, so the field setter is shared with the other
   * view model injectors here and no subclass-specific setter is needed.
   */
  @Override
  public void injectMembers(SearchMyVideoViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
