/*
 * Creates ChapterEditorViewModel in two steps. First the constructor receives a coroutine
 * dispatcher and the chapter-updating use case. Then BaseViewModel_MembersInjector sets the
 * GetUiConfigDataUseCase member. All three providers are stored at construction, and each is
 * queried once per get() call, so every call yields a new view model. The static create() builds a
 * factory without calling new directly. The static newInstance() runs only the constructor step.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookchaptereditor.usecases.UpdateBookChaptersUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChapterEditorViewModel_Factory implements Factory<ChapterEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UpdateBookChaptersUseCase> updateChapterUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChapterEditorViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateBookChaptersUseCase> updateChapterUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateChapterUseCaseProvider = updateChapterUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ChapterEditorViewModel get() {
    // Constructor arguments are resolved first, because member injection needs an instance that
    // already exists.
    ChapterEditorViewModel instance = newInstance(ioDispatcherProvider.get(), updateChapterUseCaseProvider.get());
    // This order matters because newInstance() does not set this member. Skipping this line leaves
    // the base-class use case unset on the returned view model.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ChapterEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateBookChaptersUseCase> updateChapterUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChapterEditorViewModel_Factory(ioDispatcherProvider, updateChapterUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Whoever calls this directly must inject GetUiConfigDataUseCase afterwards.
   */
  public static ChapterEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UpdateBookChaptersUseCase updateChapterUseCase) {
    return new ChapterEditorViewModel(ioDispatcher, updateChapterUseCase);
  }
}
