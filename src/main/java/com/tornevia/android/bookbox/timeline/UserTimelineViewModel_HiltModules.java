/*
 * Registers UserTimelineViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model in a ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to a string set, and the two strings match so the set's entry points at the map's
 * binding.
 */
package com.tornevia.android.bookbox.timeline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTimelineViewModel_HiltModules {
  private UserTimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.timeline.UserTimelineViewModel")
    public abstract ViewModel binds(UserTimelineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.timeline.UserTimelineViewModel";
    }
  }
}
