/*
 * Performs member injection on a BookExcerptGroupViewModel that has already been constructed. It
 * sets only the GetUiConfigDataUseCase the view model inherits, delegating the assignment to
 * BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookExcerptGroupViewModel_MembersInjector implements MembersInjector<BookExcerptGroupViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptGroupViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookExcerptGroupViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptGroupViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * The provider is queried on every call, so injecting the same instance twice can assign a
   * different object if the provider is unscoped.
   */
  @Override
  public void injectMembers(BookExcerptGroupViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
