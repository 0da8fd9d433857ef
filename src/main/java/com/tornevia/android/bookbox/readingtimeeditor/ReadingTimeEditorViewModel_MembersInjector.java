/*
 * Injects the single member ReadingTimeEditorViewModel gets through its base class, the
 * GetUiConfigDataUseCase, into an instance that has already been constructed.
 */
package com.tornevia.android.bookbox.readingtimeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingTimeEditorViewModel_MembersInjector implements MembersInjector<ReadingTimeEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ReadingTimeEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ReadingTimeEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ReadingTimeEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ReadingTimeEditorViewModel instance) {
    // Queries the provider each time it is called and hands the value to
    // BaseViewModel_MembersInjector for the field write. Injecting twice therefore stores whatever
    // the provider returns on the second call.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
