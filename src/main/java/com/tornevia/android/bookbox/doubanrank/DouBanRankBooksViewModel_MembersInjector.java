/*
 * Fills in the GetUiConfigDataUseCase member of an existing DouBanRankBooksViewModel.
 * injectMembers takes the value from the stored provider and passes it to
 * BaseViewModel_MembersInjector, the same call the view model's factory makes after construction.
 */
package com.tornevia.android.bookbox.doubanrank;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouBanRankBooksViewModel_MembersInjector implements MembersInjector<DouBanRankBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public DouBanRankBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<DouBanRankBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new DouBanRankBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(DouBanRankBooksViewModel instance) {
    // The provider is queried on every call, so each instance receives whatever the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
