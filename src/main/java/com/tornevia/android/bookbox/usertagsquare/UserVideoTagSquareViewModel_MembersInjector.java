/*
 * Injects members into an already constructed UserVideoTagSquareViewModel. It keeps a
 * GetUiConfigDataUseCase provider, and injectMembers fetches a value from it and passes it to
 * BaseViewModel_MembersInjector, which sets the member inherited from the base class. This matches
 * what the view model factory's get() does after calling the constructor.
 */
package com.tornevia.android.bookbox.usertagsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoTagSquareViewModel_MembersInjector implements MembersInjector<UserVideoTagSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserVideoTagSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserVideoTagSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserVideoTagSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(UserVideoTagSquareViewModel instance) {
    // The provider is read again on each call, so a second injection on the same instance
    // reassigns the member from the provider.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
