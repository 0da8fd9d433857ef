/*
 * Dagger factory for the KeyModule string, shared as one lazily created instance.
 */
package com.tornevia.android.bookbox.resourcefilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoHomeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoHomeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(VideoHomeFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and creates
   * it once.
   */
  private static final class InstanceHolder {
    private static final VideoHomeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
