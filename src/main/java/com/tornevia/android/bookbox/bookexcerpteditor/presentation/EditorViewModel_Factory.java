/*
 * Supplies EditorViewModel objects from three providers: dispatchers, the excerpt insertion use
 * case and the excerpt update use case. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get call pulls one value from every provider and passes
 * them, in constructor order, to newInstance.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation;

import com.tornevia.android.bookbox.bookexcerpteditor.usecases.InsertBookExcerpt;
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.UpdateBookExcerpt;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<InsertBookExcerpt> insertBookExcerptProvider;

  private final Provider<UpdateBookExcerpt> updateBookExcerptProvider;

  public EditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertBookExcerpt> insertBookExcerptProvider,
      Provider<UpdateBookExcerpt> updateBookExcerptProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.insertBookExcerptProvider = insertBookExcerptProvider;
    this.updateBookExcerptProvider = updateBookExcerptProvider;
  }

  @Override
  public EditorViewModel get() {
    // Provider calls follow the ViewModel constructor parameter order, and each call yields a new
    // EditorViewModel with freshly resolved dependencies.
    return newInstance(dispatchersProvider.get(), insertBookExcerptProvider.get(), updateBookExcerptProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<InsertBookExcerpt> insertBookExcerptProvider,
      Provider<UpdateBookExcerpt> updateBookExcerptProvider) {
    return new EditorViewModel_Factory(dispatchersProvider, insertBookExcerptProvider, updateBookExcerptProvider);
  }

  /**
   * Builds the ViewModel straight from values already in hand, so code that has resolved the
   * dependencies itself can skip the providers.
   */
  public static EditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      InsertBookExcerpt insertBookExcerpt, UpdateBookExcerpt updateBookExcerpt) {
    return new EditorViewModel(dispatchersProvider, insertBookExcerpt, updateBookExcerpt);
  }
}
