/*
 * Performs the one post-construction step for a VideolistSquareViewModel built elsewhere. It takes
 * a GetUiConfigDataUseCase from its provider and hands it to BaseViewModel_MembersInjector, which
 * is the same call VideolistSquareViewModel_Factory.get makes after constructing.
 */
package com.tornevia.android.bookbox.videolistsqauredialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideolistSquareViewModel_MembersInjector implements MembersInjector<VideolistSquareViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistSquareViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideolistSquareViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistSquareViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideolistSquareViewModel instance) {
    // Each call draws from the provider again and hands that value to the base injector, rather
    // than caching it in this object.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
