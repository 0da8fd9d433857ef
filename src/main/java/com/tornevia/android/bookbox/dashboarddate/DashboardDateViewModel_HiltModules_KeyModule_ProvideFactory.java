/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance held in InstanceHolder, which the JVM builds on first access.
 */
package com.tornevia.android.bookbox.dashboarddate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(DashboardDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
