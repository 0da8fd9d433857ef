/*
 * Supplies the MonthlySummarizeViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory holds no state, so one shared instance serves every caller.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Under the JVM's class initialization rules, InstanceHolder is set up on first access, and
    // every caller shares the one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MonthlySummarizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlySummarizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
