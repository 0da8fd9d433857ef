/*
 * Registers DashboardViewModel with Hilt's view model lookup. One module binds the view model into
 * a map keyed by its fully qualified class name, and the other adds that same name to a set of
 * keys.
 */
package com.tornevia.android.bookbox.dashboard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboard.presentation.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same class-name string that BindsModule uses as its map key, so both
     * registrations refer to one view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.dashboard.presentation.DashboardViewModel";
    }
  }
}
