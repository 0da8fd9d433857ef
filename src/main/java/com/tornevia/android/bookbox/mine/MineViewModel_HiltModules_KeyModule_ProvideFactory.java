/*
 * Supplies the MineViewModel key string to Dagger as a stateless Factory; get() and the static
 * provide() both end in KeyModule.provide(), and checkNotNullFromProvides throws if that returns
 * null.
 */
package com.tornevia.android.bookbox.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, built lazily on first access to the holder class, because the
   * factory keeps no state.
   */
  public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
