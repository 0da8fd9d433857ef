/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory object that
 * InstanceHolder creates on first use.
 */
package com.tornevia.android.bookbox.videohome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant.
    return Preconditions.checkNotNullFromProvides(VideoHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, so every create call returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
