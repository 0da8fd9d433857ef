/*
 * Sets the inherited GetUiConfigDataUseCase on an existing SelectVideoViewModel. injectMembers
 * reads the provider once per call and hands the value to BaseViewModel_MembersInjector, so each
 * injection gets whatever the provider returns at that moment. It does no construction;
 * SelectVideoViewModel_Factory.get performs this same step right after building an instance.
 */
package com.tornevia.android.bookbox.selectvideodialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVideoViewModel_MembersInjector implements MembersInjector<SelectVideoViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SelectVideoViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SelectVideoViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SelectVideoViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectVideoViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
