/*
 * Sets the GetUiConfigDataUseCase on an already constructed VideoConflictViewModel through
 * BaseViewModel_MembersInjector. Each injectMembers call takes a fresh value from the stored
 * provider.
 */
package com.tornevia.android.bookbox.resourceconflict;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConflictViewModel_MembersInjector implements MembersInjector<VideoConflictViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoConflictViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<VideoConflictViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoConflictViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Repeats the second stage of VideoConflictViewModel_Factory.get, bringing objects from its
   * newInstance to the same state.
   */
  @Override
  public void injectMembers(VideoConflictViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
