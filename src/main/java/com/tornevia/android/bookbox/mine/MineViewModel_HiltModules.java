/*
 * Registers MineViewModel for Hilt view-model lookup in two parts: KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule puts the instance into a map of
 * ViewModel under that same name. The two strings must match exactly for the key and the binding
 * to line up.
 */
package com.tornevia.android.bookbox.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.mine.MineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.mine.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }
}
