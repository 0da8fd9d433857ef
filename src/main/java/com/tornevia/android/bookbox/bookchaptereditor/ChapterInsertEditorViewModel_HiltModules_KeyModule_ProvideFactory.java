/*
 * Exposes the ChapterInsertEditorViewModel key string from KeyModule as a Dagger Factory. One
 * shared instance serves every caller.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterInsertEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChapterInsertEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, which creates the single instance lazily and
    // with class-loading thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ChapterInsertEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChapterInsertEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChapterInsertEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
