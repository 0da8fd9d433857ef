/*
 * Exposes the KeyModule class-name string as a Dagger Factory; get() and the static provide() both
 * delegate to KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation;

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
    return Preconditions.checkNotNullFromProvides(EditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless instance until create() first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final EditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
