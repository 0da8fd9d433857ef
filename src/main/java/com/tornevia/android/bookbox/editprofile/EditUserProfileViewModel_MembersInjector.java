/*
 * Sets GetUiConfigDataUseCase on an already constructed EditUserProfileViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step that EditUserProfileViewModel_Factory.get()
 * performs right after calling the constructor. Only this one dependency is handled here; the four
 * constructor arguments are left alone.
 */
package com.tornevia.android.bookbox.editprofile;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileViewModel_MembersInjector implements MembersInjector<EditUserProfileViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public EditUserProfileViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<EditUserProfileViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new EditUserProfileViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(EditUserProfileViewModel instance) {
    // A use case is taken from the provider on every call, and none is cached here.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
