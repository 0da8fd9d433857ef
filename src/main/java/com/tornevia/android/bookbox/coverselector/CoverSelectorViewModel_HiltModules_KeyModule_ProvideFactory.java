/*
 * Exposes KeyModule's class-name string as a Factory<String>. get() and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.coverselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoverSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoverSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoverSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so one shared instance is enough, and it is created when create()
   * first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CoverSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoverSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
