/*
 * Exposes KeyModule's class-name string as a Dagger Factory with one shared instance. It rejects a
 * null result from KeyModule.provide.
 */
package com.tornevia.android.bookbox.dashboardposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardCalendarPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardCalendarPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, so the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(DashboardCalendarPosterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class keeps instance creation lazy: the JVM initialises it on the first create
     * call.
     */
    private static final DashboardCalendarPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardCalendarPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
