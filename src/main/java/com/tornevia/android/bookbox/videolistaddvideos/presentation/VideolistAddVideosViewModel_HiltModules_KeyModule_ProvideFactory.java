/*
 * Supplies KeyModule's string binding to Dagger. get() and provide() both delegate to
 * KeyModule.provide() and reject a null result through checkNotNullFromProvides. The factory has
 * no state, so create() returns one shared instance that the nested holder class creates lazily.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation;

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
