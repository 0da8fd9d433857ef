/*
 * Supplies the EditorViewModel key string from KeyModule as a Factory. The factory holds no state,
 * so create returns one shared instance from InstanceHolder, which Java creates on first access.
 * Every get() forwards to provide.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
