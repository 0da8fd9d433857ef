/*
 * Supplies the view model's key string from KeyModule.provide through one shared factory instance.
 * create returns the holder's INSTANCE, which the JVM builds on first access to InstanceHolder,
 * and provide throws if KeyModule.provide returns null.
 */
package com.tornevia.android.bookbox.videoedtior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
