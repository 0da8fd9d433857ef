/*
 * Presents KeyModule's class-name string as a Dagger Factory, calling KeyModule.provide on every
 * get.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, keeping nulls out of the string set.
    return Preconditions.checkNotNullFromProvides(DashboardVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so this holder makes create hand back one shared instance, built
   * the first time it is needed.
   */
  private static final class InstanceHolder {
    private static final DashboardVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
