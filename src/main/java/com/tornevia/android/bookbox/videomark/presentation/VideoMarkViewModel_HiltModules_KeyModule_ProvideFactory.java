/*
 * Hands out the VideoMarkViewModel key string through a stateless factory. Both get and the static
 * provide call KeyModule.provide and pass its result through a not-null check.
 */
package com.tornevia.android.bookbox.videomark.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same instance, which InstanceHolder builds on first access.
  public static VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoMarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once on first access through JVM class initialization, needing no explicit locking.
     */
    private static final VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
