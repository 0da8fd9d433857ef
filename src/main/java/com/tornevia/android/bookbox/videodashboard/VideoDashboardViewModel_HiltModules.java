/*
 * Registers VideoDashboardViewModel with Hilt's view model multibindings. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings. The two strings are identical, so the key in the set matches
 * the map entry.
 */
package com.tornevia.android.bookbox.videodashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDashboardViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private VideoDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videodashboard.VideoDashboardViewModel")
    public abstract ViewModel binds(VideoDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videodashboard.VideoDashboardViewModel";
    }
  }
}
