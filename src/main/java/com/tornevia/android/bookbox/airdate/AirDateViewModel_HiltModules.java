/*
 * Registers AirDateViewModel with Dagger under one key. BindsModule places it in a map of
 * ViewModel keyed by its fully qualified class name. KeyModule contributes that same name to a set
 * of strings.
 */
package com.tornevia.android.bookbox.airdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AirDateViewModel_HiltModules {
  private AirDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match the literal in KeyModule.provide, so both must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.airdate.AirDateViewModel")
    public abstract ViewModel binds(AirDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.airdate.AirDateViewModel";
    }
  }
}
