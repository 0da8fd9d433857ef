/*
 * Supplies the MilestoneStatsViewModel key string to the graph. create() returns one shared
 * instance from a holder class that is initialised on first access. Both get() and the static
 * provide() delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.tornevia.android.bookbox.milestonestats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MilestoneStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MilestoneStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MilestoneStatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MilestoneStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilestoneStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
