/*
 * Injects the GetUiConfigDataUseCase into a SearchBooksViewModel that is already constructed, by
 * delegating to BaseViewModel_MembersInjector. SearchBooksViewModel_Factory.get performs the same
 * step after construction.
 */
package com.tornevia.android.bookbox.searchbysource;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBooksViewModel_MembersInjector implements MembersInjector<SearchBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SearchBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SearchBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SearchBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Resolves the provider on every call instead of caching its value, and does nothing else to the
   * instance.
   */
  @Override
  public void injectMembers(SearchBooksViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
