/*
 * Registers DashboardVideoViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardVideoViewModel_HiltModules {
  private DashboardVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same class name, so both
     * entries point at one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboard.presentation.video.DashboardVideoViewModel")
    public abstract ViewModel binds(DashboardVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.dashboard.presentation.video.DashboardVideoViewModel";
    }
  }
}
