/*
 * Sets the GetUiConfigDataUseCase on an already constructed BookConflictViewModel by delegating to
 * BaseViewModel_MembersInjector. The value is fetched from the stored provider on each
 * injectMembers call.
 */
package com.tornevia.android.bookbox.resourceconflict;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookConflictViewModel_MembersInjector implements MembersInjector<BookConflictViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookConflictViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookConflictViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookConflictViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Mirrors the second stage of BookConflictViewModel_Factory.get, so objects from its newInstance
   * reach the same state once this runs.
   */
  @Override
  public void injectMembers(BookConflictViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
