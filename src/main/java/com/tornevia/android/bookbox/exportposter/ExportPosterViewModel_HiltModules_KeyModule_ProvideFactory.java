/*
 * Wraps KeyModule's class-name string as a Dagger Factory. Both get and the static provide call
 * KeyModule.provide, and the stateless factory exists as a single instance.
 */
package com.tornevia.android.bookbox.exportposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ExportPosterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExportPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
