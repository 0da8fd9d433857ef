/*
 * Registers VideolistSwitcherViewModel for Hilt lookup. BindsModule binds it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistSwitcherViewModel_HiltModules {
  private VideolistSwitcherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherViewModel")
    public abstract ViewModel binds(VideolistSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey in BindsModule; if the two differ, the key set and
      // the map stop pointing at the same entry.
      return "com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherViewModel";
    }
  }
}
