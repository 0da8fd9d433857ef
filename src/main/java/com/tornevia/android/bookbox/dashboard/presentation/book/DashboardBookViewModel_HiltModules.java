/*
 * Registers DashboardBookViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardBookViewModel_HiltModules {
  private DashboardBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same class name, so both
     * entries refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.dashboard.presentation.book.DashboardBookViewModel")
    public abstract ViewModel binds(DashboardBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.dashboard.presentation.book.DashboardBookViewModel";
    }
  }
}
