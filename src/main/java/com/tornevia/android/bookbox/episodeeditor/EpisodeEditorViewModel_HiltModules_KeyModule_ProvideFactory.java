/*
 * Supplies the EpisodeEditorViewModel key string as a Dagger Factory: get and provide both call
 * KeyModule.provide, and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.episodeeditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpisodeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpisodeEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared factory, which keeps no state, is created when create first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final EpisodeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
