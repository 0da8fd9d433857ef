/*
 * Supplies the YearPosterViewModel key string from KeyModule as a Dagger Factory. The factory
 * holds no state, so create() returns one shared instance kept in a lazily loaded holder class.
 */
package com.tornevia.android.bookbox.yearposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YearPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(YearPosterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final YearPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YearPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
