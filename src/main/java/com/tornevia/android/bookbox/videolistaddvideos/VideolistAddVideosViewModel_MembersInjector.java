/*
 * Injects GetUiConfigDataUseCase into a VideolistAddVideosViewModel that already exists, for cases
 * where the object was built outside the factory's get(). It stores one provider. injectMembers()
 * resolves that provider on each call and delegates to BaseViewModel_MembersInjector, the same
 * call the view model factory makes right after construction.
 */
package com.tornevia.android.bookbox.videolistaddvideos;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideolistAddVideosViewModel_MembersInjector implements MembersInjector<VideolistAddVideosViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistAddVideosViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideolistAddVideosViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistAddVideosViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideolistAddVideosViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
