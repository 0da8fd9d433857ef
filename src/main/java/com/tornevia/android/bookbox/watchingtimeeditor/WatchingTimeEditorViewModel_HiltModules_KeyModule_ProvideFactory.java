/*
 * Hands the editor view model's key string to Dagger through one shared factory instance. It calls
 * KeyModule.provide and passes the result through Preconditions, which rejects a null value.
 */
package com.tornevia.android.bookbox.watchingtimeeditor;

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
    return Preconditions.checkNotNullFromProvides(WatchingTimeEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested holder means it is created only when create first loads this
   * class, by standard Java class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingTimeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
