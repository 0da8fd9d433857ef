/*
 * Injects members into an existing UserBookTagSquareViewModel. It holds a GetUiConfigDataUseCase
 * provider, and injectMembers fetches a value from it and hands it to
 * BaseViewModel_MembersInjector, which sets the member inherited from the base class. This is the
 * same work the view model factory's get() does after construction.
 */
package com.tornevia.android.bookbox.usertagsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBookTagSquareViewModel_MembersInjector implements MembersInjector<UserBookTagSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserBookTagSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserBookTagSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserBookTagSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(UserBookTagSquareViewModel instance) {
    // The provider is queried again on every call, so injecting the same instance twice reassigns
    // the member from the provider.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
