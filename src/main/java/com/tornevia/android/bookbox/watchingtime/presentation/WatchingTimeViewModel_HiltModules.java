/*
 * Registers WatchingTimeViewModel with Hilt in two ways. BindsModule puts it into a map of
 * ViewModel objects keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.watchingtime.presentation;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.watchingtime.presentation.WatchingTimeViewModel")
    public abstract ViewModel binds(WatchingTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.watchingtime.presentation.WatchingTimeViewModel";
    }
  }
}
