/*
 * Builds WatchingTimeEditorViewModel instances for Dagger from two stored providers. get() takes
 * one value from each and passes them to newInstance, which calls the view model constructor.
 * Every get() call produces a new view model.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.watchingtimeeditor.usecases.InsertWatchingTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchingTimeEditorViewModel_Factory implements Factory<WatchingTimeEditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The field is named insertRecordProvider but holds an InsertWatchingTime provider. The type
   * decides the binding.
   */
  private final Provider<InsertWatchingTime> insertRecordProvider;

  public WatchingTimeEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertWatchingTime> insertRecordProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.insertRecordProvider = insertRecordProvider;
  }

  @Override
  public WatchingTimeEditorViewModel get() {
    // The argument order must match the constructor: dispatchers first, then the insert use case.
    return newInstance(dispatchersProvider.get(), insertRecordProvider.get());
  }

  public static WatchingTimeEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertWatchingTime> insertRecordProvider) {
    return new WatchingTimeEditorViewModel_Factory(dispatchersProvider, insertRecordProvider);
  }

  /**
   * Static, so a caller holding ready instances can build the view model without providers.
   */
  public static WatchingTimeEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      InsertWatchingTime insertRecord) {
    return new WatchingTimeEditorViewModel(dispatchersProvider, insertRecord);
  }
}
