/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. One shared instance is created
 * lazily through InstanceHolder, and create returns it.
 */
package com.tornevia.android.bookbox.videoexcerptsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here at lookup
    // rather than later.
    return Preconditions.checkNotNullFromProvides(VideoExcerptSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
