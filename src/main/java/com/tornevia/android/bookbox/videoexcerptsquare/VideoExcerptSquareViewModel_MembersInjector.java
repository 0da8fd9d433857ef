/*
 * Injects members into a VideoExcerptSquareViewModel that is already built. injectMembers fetches
 * a GetUiConfigDataUseCase from its provider and sets it through BaseViewModel_MembersInjector.
 * This is the same step the view model factory performs right after construction.
 */
package com.tornevia.android.bookbox.videoexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExcerptSquareViewModel_MembersInjector implements MembersInjector<VideoExcerptSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoExcerptSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoExcerptSquareViewModel instance) {
    // Each call asks the provider again. A second injectMembers may therefore set a different
    // object if the provider is unscoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
