/*
 * Exposes the MarkedBookViewModel key string from KeyModule as a Dagger Factory. get forwards to
 * the static provide, and one lazily created instance serves all create calls.
 */
package com.tornevia.android.bookbox.markedbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkedBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkedBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(MarkedBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarkedBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkedBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
