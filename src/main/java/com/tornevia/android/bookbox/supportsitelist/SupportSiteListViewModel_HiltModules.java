/*
 * Registers SupportSiteListViewModel through Dagger multibindings in two nested modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.supportsitelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportSiteListViewModel_HiltModules {
  private SupportSiteListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.supportsitelist.SupportSiteListViewModel")
    public abstract ViewModel binds(SupportSiteListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the map key on binds() character for character, or the set entry and the
      // map entry will not line up.
      return "com.tornevia.android.bookbox.supportsitelist.SupportSiteListViewModel";
    }
  }
}
