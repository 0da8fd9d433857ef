/*
 * Exposes KeyModule.provide() as a Factory<String>, using one shared instance held in a nested
 * holder class that is loaded only on first use. provide() checks the module result with
 * checkNotNullFromProvides, so a null key fails at once.
 */
package com.tornevia.android.bookbox.videolist;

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
    return Preconditions.checkNotNullFromProvides(VideolistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
