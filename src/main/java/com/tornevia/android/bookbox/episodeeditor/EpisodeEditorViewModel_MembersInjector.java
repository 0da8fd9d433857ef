/*
 * Sets the GetUiConfigDataUseCase member on an EpisodeEditorViewModel that already exists, by
 * passing a value drawn from the stored Provider on each injectMembers call to
 * BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.episodeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeEditorViewModel_MembersInjector implements MembersInjector<EpisodeEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public EpisodeEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<EpisodeEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new EpisodeEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(EpisodeEditorViewModel instance) {
    // Uses the same BaseViewModel_MembersInjector call that EpisodeEditorViewModel_Factory.get
    // makes after construction, so both paths set this member the same way.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
