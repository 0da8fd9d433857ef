/*
 * Performs member injection on an existing SearchVideosViewModel. injectMembers fetches a
 * GetUiConfigDataUseCase from the stored provider and hands it to BaseViewModel_MembersInjector.
 * This is the same step SearchVideosViewModel_Factory.get() runs after construction, so it covers
 * a view model built without that get(), for example through newInstance.
 */
package com.tornevia.android.bookbox.searchbysource;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideosViewModel_MembersInjector implements MembersInjector<SearchVideosViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchVideosViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchVideosViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchVideosViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchVideosViewModel instance) {
    // Calls the provider on every injection, so injecting twice may assign two different objects,
    // depending on the provider's binding.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
