/*
 * Performs member injection on a BooklistSquareViewModel that already exists. create stores a
 * provider of GetUiConfigDataUseCase. Each injectMembers call fetches one value from it and passes
 * it, with the instance, to BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase, the same
 * step the factory's get runs after construction.
 */
package com.tornevia.android.bookbox.booklistsquaredialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooklistSquareViewModel_MembersInjector implements MembersInjector<BooklistSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BooklistSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BooklistSquareViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
