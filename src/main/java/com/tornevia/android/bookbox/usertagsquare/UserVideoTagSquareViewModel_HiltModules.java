/*
 * Registers UserVideoTagSquareViewModel in the injection graph under its fully qualified class
 * name. BindsModule adds the view model to a map of ViewModel bindings keyed by that string, and
 * KeyModule contributes the same string to a set of keys. The two literals have to match exactly
 * so that each key finds its map entry.
 */
package com.tornevia.android.bookbox.usertagsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserVideoTagSquareViewModel_HiltModules {
  private UserVideoTagSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareViewModel")
    public abstract ViewModel binds(UserVideoTagSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareViewModel";
    }
  }
}
