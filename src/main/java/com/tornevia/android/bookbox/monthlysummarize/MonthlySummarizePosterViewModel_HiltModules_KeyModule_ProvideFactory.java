/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide()
 * call KeyModule.provide and pass its return value through Preconditions.checkNotNullFromProvides.
 * That check throws when a @Provides method returns null, so a missing key surfaces as an error
 * rather than an empty entry.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlySummarizePosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlySummarizePosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonthlySummarizePosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared INSTANCE is built only when create() first reads it and the holder class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final MonthlySummarizePosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlySummarizePosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
