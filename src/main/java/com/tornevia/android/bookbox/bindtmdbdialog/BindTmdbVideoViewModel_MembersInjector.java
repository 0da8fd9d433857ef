/*
 * Fills in the injected members of a BindTmdbVideoViewModel that has already been built.
 * injectMembers asks the stored provider for a GetUiConfigDataUseCase and passes it to the base
 * view model's injector. This is the only member it sets, and it matches the step
 * BindTmdbVideoViewModel_Factory.get() performs after construction.
 */
package com.tornevia.android.bookbox.bindtmdbdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindTmdbVideoViewModel_MembersInjector implements MembersInjector<BindTmdbVideoViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BindTmdbVideoViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BindTmdbVideoViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BindTmdbVideoViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BindTmdbVideoViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
