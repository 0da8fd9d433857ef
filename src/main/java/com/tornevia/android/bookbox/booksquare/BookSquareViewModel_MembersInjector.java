/*
 * Injects the GetUiConfigDataUseCase member into an already-built BookSquareViewModel by
 * delegating to BaseViewModel_MembersInjector; create or the constructor store the provider, and
 * injectMembers resolves it on each call.
 */
package com.tornevia.android.bookbox.booksquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSquareViewModel_MembersInjector implements MembersInjector<BookSquareViewModel> {
  /**
   * Resolved only inside injectMembers, not when the injector is created.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookSquareViewModel instance) {
    // Mirrors the step BookSquareViewModel_Factory.get() runs right after construction.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
