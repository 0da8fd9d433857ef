/*
 * Provides the string key from KeyModule.provide() to Dagger. create() returns one shared factory
 * held in InstanceHolder, which the JVM initializes on first use. provide() rejects a null return
 * from the module method through checkNotNullFromProvides.
 */
package com.tornevia.android.bookbox.videolistaddvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistAddVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistAddVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistAddVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistAddVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistAddVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
