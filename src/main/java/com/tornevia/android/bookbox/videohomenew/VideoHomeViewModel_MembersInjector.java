/*
 * Injects the inherited GetUiConfigDataUseCase member into an already built VideoHomeViewModel.
 * create() wraps a provider, and each injectMembers call fetches a value from it and hands it to
 * BaseViewModel_MembersInjector. This is the same step VideoHomeViewModel_Factory.get() performs
 * after construction.
 */
package com.tornevia.android.bookbox.videohomenew;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoHomeViewModel_MembersInjector implements MembersInjector<VideoHomeViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoHomeViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoHomeViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoHomeViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoHomeViewModel instance) {
    // Fetches a new value from the provider on each call, so injecting the same instance twice
    // replaces the first value.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
