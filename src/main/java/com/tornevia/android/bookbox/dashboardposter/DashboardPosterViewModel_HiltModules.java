/*
 * Registers DashboardPosterViewModel with Hilt's ViewModel lookup. BindsModule maps its class name
 * to the model as a ViewModel, and KeyModule contributes that class name to a string set.
 */
package com.tornevia.android.bookbox.dashboardposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardPosterViewModel_HiltModules {
  private DashboardPosterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboardposter.DashboardPosterViewModel")
    public abstract ViewModel binds(DashboardPosterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.tornevia.android.bookbox.dashboardposter.DashboardPosterViewModel";
    }
  }
}
