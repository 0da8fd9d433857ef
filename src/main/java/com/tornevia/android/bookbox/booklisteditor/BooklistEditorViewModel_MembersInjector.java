/*
 * Sets the GetUiConfigDataUseCase on an already built BooklistEditorViewModel by delegating to
 * BaseViewModel_MembersInjector. create() only wraps the provider, and every injectMembers call
 * asks that provider anew.
 */
package com.tornevia.android.bookbox.booklisteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooklistEditorViewModel_MembersInjector implements MembersInjector<BooklistEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BooklistEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);}

  @Override
  public void injectMembers(BooklistEditorViewModel instance) {
    // Performs the same step as BooklistEditorViewModel_Factory.get() after construction, so both
    // paths set the field identically.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
