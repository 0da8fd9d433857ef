/*
 * Turns KeyModule's MarkedVideoViewModel key string into a Dagger Factory. get and the static
 * provide share one path through KeyModule.provide, and create always hands back the single holder
 * instance.
 */
package com.tornevia.android.bookbox.markedvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkedVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkedVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this call throw, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(MarkedVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarkedVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkedVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
