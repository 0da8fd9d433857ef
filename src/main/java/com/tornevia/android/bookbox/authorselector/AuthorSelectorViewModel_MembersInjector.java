/*
 * Sets the GetUiConfigDataUseCase member on an AuthorSelectorViewModel that has already been
 * constructed, leaving the actual assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.authorselector;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorSelectorViewModel_MembersInjector implements MembersInjector<AuthorSelectorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorSelectorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AuthorSelectorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorSelectorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthorSelectorViewModel instance) {
    // Matches the step that AuthorSelectorViewModel_Factory.get() performs after construction. The
    // provider is asked again on every call, so repeated injections may receive different use case
    // objects, depending on the binding.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
