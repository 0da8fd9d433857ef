/*
 * Registers CoverSelectorViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set of strings.
 */
package com.tornevia.android.bookbox.coverselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoverSelectorViewModel_HiltModules {
  private CoverSelectorViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey here and the string returned by KeyModule.provide are separate literals, so
     * changing one leaves them different.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.coverselector.CoverSelectorViewModel")
    public abstract ViewModel binds(CoverSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.coverselector.CoverSelectorViewModel";
    }
  }
}
