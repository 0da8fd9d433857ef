/*
 * Supplies GetUiConfigDataUseCase to a VideolistEditorViewModel after it has been constructed. The
 * injector holds only that provider. injectMembers() resolves it on every call and passes it, with
 * the instance, to BaseViewModel_MembersInjector, the same step the editor view model factory
 * performs after newInstance().
 */
package com.tornevia.android.bookbox.videolisteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideolistEditorViewModel_MembersInjector implements MembersInjector<VideolistEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideolistEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideolistEditorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
