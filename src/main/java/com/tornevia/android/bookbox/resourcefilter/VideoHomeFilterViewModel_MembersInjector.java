/*
 * Injects the GetUiConfigDataUseCase member of an existing VideoHomeFilterViewModel. It delegates
 * to BaseViewModel_MembersInjector, so the base-class injection logic is shared with the factory's
 * get method.
 */
package com.tornevia.android.bookbox.resourcefilter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoHomeFilterViewModel_MembersInjector implements MembersInjector<VideoHomeFilterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoHomeFilterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<VideoHomeFilterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoHomeFilterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoHomeFilterViewModel instance) {
    // Reads the provider on every call, so each injected view model gets whatever value the
    // provider supplies at that moment.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
