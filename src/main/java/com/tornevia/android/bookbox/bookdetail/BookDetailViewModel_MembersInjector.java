/*
 * Lets Dagger fill in a BookDetailViewModel after it has been constructed. Each time injectMembers
 * runs, the stored provider is asked for a GetUiConfigDataUseCase, and that value is handed to the
 * base view model's static setter helper.
 */
package com.tornevia.android.bookbox.bookdetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

// Supplies the injected field declared in BaseViewModel (getUiConfigDataUseCase).
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookDetailViewModel_MembersInjector implements MembersInjector<BookDetailViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookDetailViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookDetailViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookDetailViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookDetailViewModel instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is scoped, not on this class.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
