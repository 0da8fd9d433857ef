/*
 * Sets the base view model's UI config use case on a view model that has already been built. It
 * does the same step the factory's get() performs after construction, so a view model made by
 * newInstance can be completed here.
 */
package com.tornevia.android.bookbox.videodetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailViewModel_MembersInjector implements MembersInjector<VideoDetailViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoDetailViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoDetailViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoDetailViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoDetailViewModel instance) {
    // Reads the provider once per call and delegates to the base class injector. Calling this
    // twice on one instance replaces the use case with another provider result.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
