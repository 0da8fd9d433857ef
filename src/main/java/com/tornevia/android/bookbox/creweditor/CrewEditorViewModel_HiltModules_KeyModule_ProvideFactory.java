/*
 * Exposes KeyModule's class-name string as a Factory<String>. get() and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.creweditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrewEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrewEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrewEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so a single shared instance serves all callers, and it is created
   * when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CrewEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
