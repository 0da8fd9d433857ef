/*
 * Injects members into a VideoExcerptPosterViewModel that is already built. injectMembers fetches
 * a GetUiConfigDataUseCase from its provider and sets it through BaseViewModel_MembersInjector.
 * This is the same step the view model factory performs right after construction.
 */
package com.tornevia.android.bookbox.videoexcerptposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExcerptPosterViewModel_MembersInjector implements MembersInjector<VideoExcerptPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoExcerptPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoExcerptPosterViewModel instance) {
    // Each call asks the provider again. A second injectMembers may therefore set a different
    // object if the provider is unscoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
