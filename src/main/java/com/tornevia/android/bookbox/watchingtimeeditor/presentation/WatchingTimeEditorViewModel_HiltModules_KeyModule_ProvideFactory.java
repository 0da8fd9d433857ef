/*
 * Hands the WatchingTimeEditorViewModel key string to Dagger through one shared factory object.
 * Its get() simply calls the static provide().
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null. With a constant return
    // value, that never happens here.
    return Preconditions.checkNotNullFromProvides(WatchingTimeEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The lazy holder creates this single instance on the first create() call. JVM class
     * initialisation makes that step thread-safe.
     */
    private static final WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
