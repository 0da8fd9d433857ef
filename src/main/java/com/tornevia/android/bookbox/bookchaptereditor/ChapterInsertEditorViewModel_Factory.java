/*
 * Creates ChapterInsertEditorViewModel, whose constructor takes no arguments. It then sets the
 * GetUiConfigDataUseCase member through BaseViewModel_MembersInjector. Every get() call builds a
 * new instance and asks the provider once.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterInsertEditorViewModel_Factory implements Factory<ChapterInsertEditorViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChapterInsertEditorViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ChapterInsertEditorViewModel get() {
    ChapterInsertEditorViewModel instance = newInstance();
    // This is the view model's only dependency, so skipping the line leaves the base-class use
    // case unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ChapterInsertEditorViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChapterInsertEditorViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns an instance without member injection, so the caller must set GetUiConfigDataUseCase.
   */
  public static ChapterInsertEditorViewModel newInstance() {
    return new ChapterInsertEditorViewModel();
  }
}
