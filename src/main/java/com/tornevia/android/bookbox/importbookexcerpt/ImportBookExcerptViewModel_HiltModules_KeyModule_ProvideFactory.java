/*
 * Supplies the import view model's key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.tornevia.android.bookbox.importbookexcerpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves all callers, created lazily by the
    // holder class on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportBookExcerptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportBookExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
