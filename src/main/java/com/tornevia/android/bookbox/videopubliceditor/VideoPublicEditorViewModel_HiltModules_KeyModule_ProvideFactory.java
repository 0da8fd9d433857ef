/*
 * Exposes KeyModule's key string as a Dagger Factory. create() returns one shared instance held in
 * a lazily loaded holder class, and provide() rejects a null result through
 * checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.videopubliceditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The factory holds no state, so a single shared instance can serve every caller.
    return Preconditions.checkNotNullFromProvides(VideoPublicEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPublicEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
