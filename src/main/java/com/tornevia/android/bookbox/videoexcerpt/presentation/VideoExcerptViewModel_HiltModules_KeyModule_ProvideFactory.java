/*
 * Supplies, as a Dagger Factory of String, the class-name key that
 * VideoExcerptViewModel_HiltModules.KeyModule contributes. Both get and the static provide
 * delegate to KeyModule.provide, and create hands out one shared instance held by a nested holder
 * class.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first access, so the single instance is created lazily
    // and the JVM's class initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(VideoExcerptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoExcerptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
