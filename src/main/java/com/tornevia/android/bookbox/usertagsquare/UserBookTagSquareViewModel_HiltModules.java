/*
 * Registers UserBookTagSquareViewModel in the injection graph under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel bindings keyed by that string, and
 * KeyModule adds the same string to a set of keys. The two literals must stay identical so that
 * each key matches its map entry.
 */
package com.tornevia.android.bookbox.usertagsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBookTagSquareViewModel_HiltModules {
  private UserBookTagSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareViewModel")
    public abstract ViewModel binds(UserBookTagSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareViewModel";
    }
  }
}
