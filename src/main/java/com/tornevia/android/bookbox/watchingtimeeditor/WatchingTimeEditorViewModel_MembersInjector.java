/*
 * Performs member injection on an already constructed WatchingTimeEditorViewModel. Each
 * injectMembers call takes a GetUiConfigDataUseCase from the stored provider and forwards it, with
 * the instance, to BaseViewModel_MembersInjector. This is the same step that
 * WatchingTimeEditorViewModel_Factory.get performs after calling newInstance.
 */
package com.tornevia.android.bookbox.watchingtimeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchingTimeEditorViewModel_MembersInjector implements MembersInjector<WatchingTimeEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public WatchingTimeEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<WatchingTimeEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new WatchingTimeEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(WatchingTimeEditorViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
