/*
 * Provides KeyModule's video-category class-name string to Dagger as a Factory. Both get() and
 * provide() wrap the value in a null check, so a null from the module fails fast.
 */
package com.tornevia.android.bookbox.updatecategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateVideoCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateVideoCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateVideoCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first read of INSTANCE, which creates the single
   * shared factory lazily and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final UpdateVideoCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateVideoCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
