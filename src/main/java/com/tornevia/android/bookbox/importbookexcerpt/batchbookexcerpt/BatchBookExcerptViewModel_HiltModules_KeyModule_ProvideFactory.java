/*
 * Supplies the batch view model's key string by calling KeyModule.provide and failing on a null
 * result instead of passing it on.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatchBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless instance, built lazily on first use by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BatchBookExcerptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BatchBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
