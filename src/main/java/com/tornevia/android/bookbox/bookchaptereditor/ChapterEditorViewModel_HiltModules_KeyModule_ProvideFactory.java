/*
 * Exposes the string from KeyModule as a Dagger Factory. One shared instance serves every caller.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChapterEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Class loading initializes the holder on first access, so the single instance is created
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ChapterEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChapterEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChapterEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
