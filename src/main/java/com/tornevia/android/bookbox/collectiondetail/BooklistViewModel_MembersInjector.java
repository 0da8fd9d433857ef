/*
 * Sets the inherited config use case on an existing BooklistViewModel. It holds one provider and
 * delegates the assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.collectiondetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooklistViewModel_MembersInjector implements MembersInjector<BooklistViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the same provider it is given.
   */
  public static MembersInjector<BooklistViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BooklistViewModel instance) {
    // Calls the provider on every injection, so each call may receive a different use case
    // instance unless that provider is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
