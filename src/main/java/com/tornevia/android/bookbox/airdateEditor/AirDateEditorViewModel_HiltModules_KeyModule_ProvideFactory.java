/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * held in InstanceHolder, and get() delegates to the static provide().
 */
package com.tornevia.android.bookbox.airdateEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirDateEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirDateEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the method returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(AirDateEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AirDateEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirDateEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
