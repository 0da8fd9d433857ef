/*
 * Creates EditorViewModel instances for Dagger from three providers: dispatchers, the excerpt
 * inserter and the excerpt updater. The constructor and create only keep the providers. get
 * resolves all three and passes them to newInstance in the order the EditorViewModel constructor
 * expects. Adding or reordering a view model dependency means updating the fields, constructor,
 * create, get and newInstance together.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.InsertVideoExcerpt;
import com.tornevia.android.bookbox.videoexcerpteditor.usecases.UpdateVideoExcerpt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<InsertVideoExcerpt> insertExcerptProvider;

  private final Provider<UpdateVideoExcerpt> updateExcerptProvider;

  public EditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertVideoExcerpt> insertExcerptProvider,
      Provider<UpdateVideoExcerpt> updateExcerptProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.insertExcerptProvider = insertExcerptProvider;
    this.updateExcerptProvider = updateExcerptProvider;
  }

  @Override
  public EditorViewModel get() {
    // The arguments follow the order dispatchers, insertExcerpt, updateExcerpt, which must match
    // EditorViewModel's constructor parameters.
    return newInstance(dispatchersProvider.get(), insertExcerptProvider.get(), updateExcerptProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertVideoExcerpt> insertExcerptProvider,
      Provider<UpdateVideoExcerpt> updateExcerptProvider) {
    return new EditorViewModel_Factory(dispatchersProvider, insertExcerptProvider, updateExcerptProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, and is also the path
   * get uses after resolving the providers.
   */
  public static EditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      InsertVideoExcerpt insertExcerpt, UpdateVideoExcerpt updateExcerpt) {
    return new EditorViewModel(dispatchersProvider, insertExcerpt, updateExcerpt);
  }
}
