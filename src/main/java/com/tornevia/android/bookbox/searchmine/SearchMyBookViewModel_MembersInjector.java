/*
 * Injects members into an existing SearchMyBookViewModel. The only member set is the
 * GetUiConfigDataUseCase, applied through BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.searchmine;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMyBookViewModel_MembersInjector implements MembersInjector<SearchMyBookViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchMyBookViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchMyBookViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchMyBookViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchMyBookViewModel instance) {
    // The provider is read on each call, so two view models injected in turn may receive different
    // use case objects unless the binding is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
