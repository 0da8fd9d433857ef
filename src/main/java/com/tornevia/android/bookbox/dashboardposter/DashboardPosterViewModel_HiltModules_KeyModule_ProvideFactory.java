/*
 * Exposes KeyModule's class-name string as a Dagger Factory whose single shared instance comes
 * from InstanceHolder.
 */
package com.tornevia.android.bookbox.dashboardposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw instead of passing null into the string set.
    return Preconditions.checkNotNullFromProvides(DashboardPosterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder only on first access, which gives one lazily created
     * factory.
     */
    private static final DashboardPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
