/*
 * Exposes the VideoMarkViewModel key string as a Factory<String>. Both get and the static provide
 * delegate to KeyModule.provide, and create always returns one shared instance.
 */
package com.tornevia.android.bookbox.videomark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null returned by KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(VideoMarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
