/*
 * Supplies the KeyModule class-name string for VideoHomeStatusViewModel to Dagger through one
 * shared factory object that InstanceHolder creates on first use.
 */
package com.tornevia.android.bookbox.videohome.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; provide returns a constant here.
    return Preconditions.checkNotNullFromProvides(VideoHomeStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, so every create call returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VideoHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
