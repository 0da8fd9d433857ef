/*
 * Supplies EditorViewModel instances to Dagger by combining three providers: a DispatchersProvider
 * and the book and video insert use cases. Each get() call pulls one value from every provider and
 * hands them to newInstance, which calls the constructor, so a fresh view model is built every
 * time and none is cached here.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.statustimelineeditor.usecases.InsertBookStatusTimeline;
import com.tornevia.android.bookbox.statustimelineeditor.usecases.InsertVideoStatusTimeline;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<InsertBookStatusTimeline> requestInsertBookProvider;

  private final Provider<InsertVideoStatusTimeline> requestInsertVideoProvider;

  public EditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertBookStatusTimeline> requestInsertBookProvider,
      Provider<InsertVideoStatusTimeline> requestInsertVideoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestInsertBookProvider = requestInsertBookProvider;
    this.requestInsertVideoProvider = requestInsertVideoProvider;
  }

  @Override
  public EditorViewModel get() {
    // Arguments must follow the order of newInstance and the EditorViewModel constructor:
    // dispatchers first, then the book insert use case, then the video one.
    return newInstance(dispatchersProvider.get(), requestInsertBookProvider.get(), requestInsertVideoProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static EditorViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertBookStatusTimeline> requestInsertBookProvider,
      Provider<InsertVideoStatusTimeline> requestInsertVideoProvider) {
    return new EditorViewModel_Factory(dispatchersProvider, requestInsertBookProvider, requestInsertVideoProvider);
  }

  public static EditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      InsertBookStatusTimeline requestInsertBook, InsertVideoStatusTimeline requestInsertVideo) {
    return new EditorViewModel(dispatchersProvider, requestInsertBook, requestInsertVideo);
  }
}
