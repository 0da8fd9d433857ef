/*
 * Provides the KeyModule class-name string through a single lazily created factory instance. get
 * and the static provide both pass KeyModule.provide through
 * Preconditions.checkNotNullFromProvides, so a null result fails instead of being returned.
 */
package com.tornevia.android.bookbox.resourceconflict;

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
    return Preconditions.checkNotNullFromProvides(VideoConflictViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoConflictViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
