/*
 * Registers DashboardCalendarPosterViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.tornevia.android.bookbox.dashboardposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardCalendarPosterViewModel_HiltModules {
  private DashboardCalendarPosterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterViewModel")
    public abstract ViewModel binds(DashboardCalendarPosterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterViewModel";
    }
  }
}
