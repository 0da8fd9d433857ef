/*
 * Holds two Dagger modules for WatchingTimeViewModel. KeyModule adds the class-name string to a
 * multibound set of strings. BindsModule enters the view model into a map of ViewModel bindings
 * under that same string.
 */
package com.tornevia.android.bookbox.watchingtime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchingTimeViewModel_HiltModules {
  private WatchingTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, because both refer to the
      // same view model.
      return "com.tornevia.android.bookbox.watchingtime.WatchingTimeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.watchingtime.WatchingTimeViewModel")
    public abstract ViewModel binds(WatchingTimeViewModel vm);
  }
}
