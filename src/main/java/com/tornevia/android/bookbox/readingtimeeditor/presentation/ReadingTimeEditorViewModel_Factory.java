/*
 * Builds ReadingTimeEditorViewModel instances for Dagger. get() resolves the DispatchersProvider
 * and InsertReadingTime providers on every call and passes both to newInstance, which invokes the
 * constructor.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.readingtimeeditor.usecases.InsertReadingTime;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadingTimeEditorViewModel_Factory implements Factory<ReadingTimeEditorViewModel> {
  // A Provider of DispatchersProvider; unlike the other field, this name has no extra Provider
  // suffix.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<InsertReadingTime> insertReadingTimeProvider;

  public ReadingTimeEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertReadingTime> insertReadingTimeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.insertReadingTimeProvider = insertReadingTimeProvider;
  }

  @Override
  public ReadingTimeEditorViewModel get() {
    return newInstance(dispatchersProvider.get(), insertReadingTimeProvider.get());
  }

  // Only stores the two providers; nothing is resolved until get() runs.
  public static ReadingTimeEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertReadingTime> insertReadingTimeProvider) {
    return new ReadingTimeEditorViewModel_Factory(dispatchersProvider, insertReadingTimeProvider);
  }

  public static ReadingTimeEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      InsertReadingTime insertReadingTime) {
    // Argument order follows the constructor: dispatchers first, then the InsertReadingTime
    // dependency.
    return new ReadingTimeEditorViewModel(dispatchersProvider, insertReadingTime);
  }
}
