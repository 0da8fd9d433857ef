/*
 * Injects the GetUiConfigDataUseCase member into a ChapterEditorViewModel that has already been
 * constructed. It reuses the base class's setter logic in BaseViewModel_MembersInjector. The
 * provider is stored at construction and queried on every injectMembers call.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterEditorViewModel_MembersInjector implements MembersInjector<ChapterEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChapterEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ChapterEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChapterEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ChapterEditorViewModel instance) {
    // Does the same member step as ChapterEditorViewModel_Factory.get(), and takes a fresh value
    // from the provider each time.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
