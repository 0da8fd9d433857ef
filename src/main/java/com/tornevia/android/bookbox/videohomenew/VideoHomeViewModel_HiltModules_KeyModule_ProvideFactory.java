/*
 * Exposes KeyModule's string as a Factory through one shared instance, which the holder class
 * creates lazily on the first create(). Each get() returns KeyModule.provide() after a null check
 * that throws if it returns null.
 */
package com.tornevia.android.bookbox.videohomenew;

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
    return Preconditions.checkNotNullFromProvides(VideoHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
