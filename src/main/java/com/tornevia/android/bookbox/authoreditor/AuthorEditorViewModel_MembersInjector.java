/*
 * Sets the GetUiConfigDataUseCase member on an AuthorEditorViewModel that already exists, handing
 * the assignment itself to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.authoreditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorEditorViewModel_MembersInjector implements MembersInjector<AuthorEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AuthorEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthorEditorViewModel instance) {
    // Repeats the step that AuthorEditorViewModel_Factory.get() performs after construction. It
    // asks the provider again on every call, so each injection may receive a different use case
    // object depending on its binding.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
