/*
 * Registers TimelinePosterViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a ViewModel map keyed by its class-name string, and KeyModule adds the same string
 * to a key set. The two strings must stay identical, or a lookup by key finds no view model.
 */
package com.tornevia.android.bookbox.timelineposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelinePosterViewModel_HiltModules {
  private TimelinePosterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.timelineposter.TimelinePosterViewModel")
    public abstract ViewModel binds(TimelinePosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.timelineposter.TimelinePosterViewModel";
    }
  }
}
