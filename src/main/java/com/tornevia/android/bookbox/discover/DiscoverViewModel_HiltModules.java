/*
 * Registers DiscoverViewModel with Dagger in two matching ways: BindsModule adds the instance to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set. The two literals are equal, so a key taken from the set finds its entry in the map.
 */
package com.tornevia.android.bookbox.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.discover.DiscoverViewModel")
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.discover.DiscoverViewModel";
    }
  }
}
