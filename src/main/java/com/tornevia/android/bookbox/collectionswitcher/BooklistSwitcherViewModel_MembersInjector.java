/*
 * Injects the UI config use case into an existing BooklistSwitcherViewModel. It delegates to
 * BaseViewModel_MembersInjector, which is the same call the view model factory makes after
 * constructing the object.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooklistSwitcherViewModel_MembersInjector implements MembersInjector<BooklistSwitcherViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistSwitcherViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BooklistSwitcherViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistSwitcherViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BooklistSwitcherViewModel instance) {
    // The provider is read on every injectMembers call, so whether two view models share one use
    // case depends on the provider's scope.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
