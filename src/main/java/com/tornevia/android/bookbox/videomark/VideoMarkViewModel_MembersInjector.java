/*
 * Performs the post-construction step for a VideoMarkViewModel created elsewhere. It takes a
 * GetUiConfigDataUseCase from its provider and hands it to BaseViewModel_MembersInjector, which is
 * the same call VideoMarkViewModel_Factory.get makes after constructing.
 */
package com.tornevia.android.bookbox.videomark;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMarkViewModel_MembersInjector implements MembersInjector<VideoMarkViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoMarkViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoMarkViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoMarkViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoMarkViewModel instance) {
    // A new value is drawn from the provider on every call rather than cached in this object.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
