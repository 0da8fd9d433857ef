/*
 * Injects the GetUiConfigDataUseCase member of an existing BookHomeFilterViewModel. It delegates
 * to BaseViewModel_MembersInjector, so the base-class injection logic is shared with the factory's
 * get method.
 */
package com.tornevia.android.bookbox.resourcefilter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookHomeFilterViewModel_MembersInjector implements MembersInjector<BookHomeFilterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookHomeFilterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<BookHomeFilterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookHomeFilterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookHomeFilterViewModel instance) {
    // Reads the provider on every call, so each injected view model gets whatever value the
    // provider supplies at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
