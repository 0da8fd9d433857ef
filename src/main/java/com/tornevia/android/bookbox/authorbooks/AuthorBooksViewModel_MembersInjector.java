/*
 * Sets the GetUiConfigDataUseCase member on an already built AuthorBooksViewModel through
 * BaseViewModel_MembersInjector, taking a value from the stored provider on each injectMembers
 * call. This is the same step AuthorBooksViewModel_Factory.get() runs after constructing.
 */
package com.tornevia.android.bookbox.authorbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorBooksViewModel_MembersInjector implements MembersInjector<AuthorBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AuthorBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthorBooksViewModel instance) {
    // Only this one member is injected here. The view model's other dependencies come through its
    // constructor.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
