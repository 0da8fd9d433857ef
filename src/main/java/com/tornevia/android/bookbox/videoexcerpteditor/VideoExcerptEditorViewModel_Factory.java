/*
 * Builds VideoExcerptEditorViewModel in two steps. First, constructor injection supplies an I/O
 * coroutine dispatcher and the InsertVideoExcerpt and UpdateVideoExcerpt use cases. Then
 * GetUiConfigDataUseCase is set as a member through BaseViewModel_MembersInjector. Each get() asks
 * every provider again, so each call yields a separate view model built from whatever the
 * providers return at that moment.
 */
package com.tornevia.android.bookbox.videoexcerpteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.InsertVideoExcerpt;
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.UpdateVideoExcerpt;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoExcerptEditorViewModel_Factory implements Factory<VideoExcerptEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertVideoExcerpt> insertExcerptProvider;

  private final Provider<UpdateVideoExcerpt> updateExcerptProvider;

  /**
   * Kept apart from the other three because it is not a constructor argument; get() applies it
   * only after the object exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoExcerptEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertVideoExcerpt> insertExcerptProvider,
      Provider<UpdateVideoExcerpt> updateExcerptProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertExcerptProvider = insertExcerptProvider;
    this.updateExcerptProvider = updateExcerptProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoExcerptEditorViewModel get() {
    VideoExcerptEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertExcerptProvider.get(), updateExcerptProvider.get());
    // Must follow newInstance, since the member can only be set on an existing instance; dropping
    // this line would leave that member unset on every view model this factory returns.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideoExcerptEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertVideoExcerpt> insertExcerptProvider,
      Provider<UpdateVideoExcerpt> updateExcerptProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoExcerptEditorViewModel_Factory(ioDispatcherProvider, insertExcerptProvider, updateExcerptProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Skips the member step, so a caller using this directly must apply
   * VideoExcerptEditorViewModel_MembersInjector to set GetUiConfigDataUseCase.
   */
  public static VideoExcerptEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertVideoExcerpt insertExcerpt, UpdateVideoExcerpt updateExcerpt) {
    return new VideoExcerptEditorViewModel(ioDispatcher, insertExcerpt, updateExcerpt);
  }
}
