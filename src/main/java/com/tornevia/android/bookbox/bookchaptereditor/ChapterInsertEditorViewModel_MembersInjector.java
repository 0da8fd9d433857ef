/*
 * Injects the GetUiConfigDataUseCase member into a ChapterInsertEditorViewModel that has already
 * been constructed. It delegates to BaseViewModel_MembersInjector so the base-class setter logic
 * is shared. The provider is kept from construction and queried on every injectMembers call.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterInsertEditorViewModel_MembersInjector implements MembersInjector<ChapterInsertEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChapterInsertEditorViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ChapterInsertEditorViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChapterInsertEditorViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ChapterInsertEditorViewModel instance) {
    // Mirrors the member step in ChapterInsertEditorViewModel_Factory.get(), and fetches a fresh
    // value from the provider on each call.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
