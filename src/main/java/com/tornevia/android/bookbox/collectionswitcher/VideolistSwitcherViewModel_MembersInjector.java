/*
 * Sets the UI config use case on an existing VideolistSwitcherViewModel. It forwards to
 * BaseViewModel_MembersInjector, matching the injection the view model factory performs right
 * after construction.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideolistSwitcherViewModel_MembersInjector implements MembersInjector<VideolistSwitcherViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistSwitcherViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideolistSwitcherViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistSwitcherViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideolistSwitcherViewModel instance) {
    // A value is taken from the provider on each call, so repeated injections may or may not share
    // one use case depending on the provider's scope.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
