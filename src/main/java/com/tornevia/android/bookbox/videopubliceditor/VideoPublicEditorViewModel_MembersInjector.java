/*
 * Injects the members of an existing VideoPublicEditorViewModel. injectMembers takes a
 * GetUiConfigDataUseCase from the provider and hands it to BaseViewModel_MembersInjector, which
 * sets the base-class field.
 */
package com.tornevia.android.bookbox.videopubliceditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPublicEditorViewModel_MembersInjector implements MembersInjector<VideoPublicEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoPublicEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoPublicEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoPublicEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoPublicEditorViewModel instance) {
    // This is the same base-class step that VideoPublicEditorViewModel_Factory.get performs. It
    // does not touch the seven constructor dependencies, which must already be in place.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
