/*
 * Exposes the view model name from KeyModule as a Factory<String>, with one stateless factory
 * object shared through a holder class that the JVM loads on first use.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException instead of passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(VideoConflictViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
