/*
 * Supplies the view model key string from KeyModule.provide through one shared factory instance.
 */
package com.tornevia.android.bookbox.videolist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. Here provide returns a literal, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(VideolistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final VideolistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
