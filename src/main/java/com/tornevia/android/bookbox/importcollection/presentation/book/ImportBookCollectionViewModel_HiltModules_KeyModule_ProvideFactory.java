/*
 * Exposes KeyModule's class-name string as a Dagger Factory through one shared instance that has
 * no fields.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so class initialization creates the single
    // instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ImportBookCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
