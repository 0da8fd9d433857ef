/*
 * Sets the UI config use case on an existing VideoSquareViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step VideoSquareViewModel_Factory performs after
 * construction, offered here on its own.
 */
package com.tornevia.android.bookbox.videosquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSquareViewModel_MembersInjector implements MembersInjector<VideoSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoSquareViewModel instance) {
    // Each call takes a new value from the provider, so injecting the same instance twice may
    // replace the earlier use case, depending on how the provider is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
