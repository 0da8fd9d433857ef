/*
 * Sets the GetUiConfigDataUseCase on an already built BooklistAddBooksViewModel by delegating to
 * BaseViewModel_MembersInjector. create() only wraps the provider, and every injectMembers call
 * asks that provider anew.
 */
package com.tornevia.android.bookbox.booklistaddbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooklistAddBooksViewModel_MembersInjector implements MembersInjector<BooklistAddBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistAddBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BooklistAddBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistAddBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);}

  @Override
  public void injectMembers(BooklistAddBooksViewModel instance) {
    // Performs the same step as BooklistAddBooksViewModel_Factory.get() after construction, so
    // both paths set the field identically.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
