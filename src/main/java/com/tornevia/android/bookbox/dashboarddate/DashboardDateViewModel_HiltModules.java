/*
 * Registers DashboardDateViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * share one key string.
 */
package com.tornevia.android.bookbox.dashboarddate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardDateViewModel_HiltModules {
  private DashboardDateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboarddate.DashboardDateViewModel")
    public abstract ViewModel binds(DashboardDateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        // This is the fully qualified class name, the same text used as the map key in
        // BindsModule.
        return "com.tornevia.android.bookbox.dashboarddate.DashboardDateViewModel";
    }
  }
}
