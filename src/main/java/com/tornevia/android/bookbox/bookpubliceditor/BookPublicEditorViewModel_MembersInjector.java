/*
 * Sets the GetUiConfigDataUseCase field on a BookPublicEditorViewModel that already exists,
 * reusing the BaseViewModel injector; the factory's get performs this same step right after
 * construction, so both paths leave the field set alike.
 */
package com.tornevia.android.bookbox.bookpubliceditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPublicEditorViewModel_MembersInjector implements MembersInjector<BookPublicEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookPublicEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookPublicEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookPublicEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookPublicEditorViewModel instance) {
    // Pulls a value from the provider on each call, so the view model gets whatever the provider's
    // scope yields at injection time.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
