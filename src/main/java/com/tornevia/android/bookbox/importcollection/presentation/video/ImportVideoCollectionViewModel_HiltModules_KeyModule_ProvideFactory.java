/*
 * Exposes the video KeyModule's class-name string as a Dagger Factory through one shared instance
 * that has no fields.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportVideoCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportVideoCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is built lazily, and
    // thread-safely, by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ImportVideoCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImportVideoCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportVideoCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
