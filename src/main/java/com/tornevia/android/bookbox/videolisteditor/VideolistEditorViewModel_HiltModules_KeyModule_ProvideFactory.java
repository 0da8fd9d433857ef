/*
 * Supplies the KeyModule string key to Dagger. The factory holds no state, so create() always
 * hands back the single InstanceHolder instance, which is built on first access. provide() checks
 * that the module method did not return null.
 */
package com.tornevia.android.bookbox.videolisteditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
