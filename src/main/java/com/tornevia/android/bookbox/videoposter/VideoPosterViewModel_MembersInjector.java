/*
 * Injects the members of a VideoPosterViewModel that already exists. injectMembers takes a
 * GetUiConfigDataUseCase from the provider and hands it to BaseViewModel_MembersInjector, which
 * sets the field on the base class.
 */
package com.tornevia.android.bookbox.videoposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPosterViewModel_MembersInjector implements MembersInjector<VideoPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoPosterViewModel instance) {
    // This repeats the step that VideoPosterViewModel_Factory.get performs after construction. A
    // new get() is made for each injected instance.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
