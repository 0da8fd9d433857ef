/*
 * Sets the GetUiConfigDataUseCase member on an existing VideoExcerptEditorViewModel by delegating
 * to BaseViewModel_MembersInjector. It repeats the step that
 * VideoExcerptEditorViewModel_Factory.get() runs after construction, for instances built some
 * other way, such as through newInstance.
 */
package com.tornevia.android.bookbox.videoexcerpteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExcerptEditorViewModel_MembersInjector implements MembersInjector<VideoExcerptEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoExcerptEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoExcerptEditorViewModel instance) {
    // Calls get() on the provider each time, so injecting the same view model twice can replace
    // the member with a different object if the provider hands out new ones.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
