/*
 * Supplies the KeyModule string as a Dagger Factory and rejects a null result through
 * checkNotNullFromProvides. The factory holds no state, so create returns one shared instance,
 * kept in a nested holder class that the JVM initializes on first use.
 */
package com.tornevia.android.bookbox.importcollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportBookCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportBookCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
