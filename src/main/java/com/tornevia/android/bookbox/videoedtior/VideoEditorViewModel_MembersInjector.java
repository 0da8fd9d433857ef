/*
 * Injects the base view model's GetUiConfigDataUseCase into an existing VideoEditorViewModel. It
 * holds a provider for that use case, reads it on each injectMembers call and delegates the
 * assignment to BaseViewModel_MembersInjector, the same call the view model factory makes right
 * after construction.
 */
package com.tornevia.android.bookbox.videoedtior;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditorViewModel_MembersInjector implements MembersInjector<VideoEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Reads the provider on every call, so injecting two instances may hand each a different use
   * case depending on the provider's scoping.
   */
  @Override
  public void injectMembers(VideoEditorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
