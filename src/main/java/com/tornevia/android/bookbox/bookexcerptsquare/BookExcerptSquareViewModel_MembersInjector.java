/*
 * Injects members into a BookExcerptSquareViewModel that has already been constructed. It assigns
 * only the inherited GetUiConfigDataUseCase, delegating the assignment to
 * BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookExcerptSquareViewModel_MembersInjector implements MembersInjector<BookExcerptSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookExcerptSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * A fresh provider lookup happens on each call, so repeated injection may replace the field with
   * another instance when the provider is unscoped.
   */
  @Override
  public void injectMembers(BookExcerptSquareViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
