/*
 * Supplies the VideoHomeViewModel key string to Dagger by delegating to KeyModule.provide and
 * checking the result for null.
 */
package com.tornevia.android.bookbox.videohome.presentation;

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

  /**
   * checkNotNullFromProvides throws if the module method returns null, so no null reaches the
   * string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single shared factory lazily, on the first call to create, and class
   * initialization makes this thread safe.
   */
  private static final class InstanceHolder {
    private static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
