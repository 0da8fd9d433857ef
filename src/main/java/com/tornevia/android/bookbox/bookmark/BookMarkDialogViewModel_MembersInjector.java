/*
 * Injects members into a BookMarkDialogViewModel that has already been constructed. create stores
 * a provider of GetUiConfigDataUseCase. Each injectMembers call fetches one value from that
 * provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase, matching the step the factory's get
 * performs after construction.
 */
package com.tornevia.android.bookbox.bookmark;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMarkDialogViewModel_MembersInjector implements MembersInjector<BookMarkDialogViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookMarkDialogViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookMarkDialogViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookMarkDialogViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookMarkDialogViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
