/*
 * Registers MilestonePosterViewModel with the ViewModel multibindings. BindsModule adds the view
 * model to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings, so the two literals hold the same string.
 */
package com.tornevia.android.bookbox.milestoneposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MilestonePosterViewModel_HiltModules {
  private MilestonePosterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestoneposter.MilestonePosterViewModel")
    public abstract ViewModel binds(MilestonePosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestoneposter.MilestonePosterViewModel";
    }
  }
}
