/*
 * Registers UserBookTagSquareViewModel with Dagger. BindsModule puts it into a ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation;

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
    @StringKey("com.tornevia.android.bookbox.usertagsquare.presentation.UserBookTagSquareViewModel")
    public abstract ViewModel binds(UserBookTagSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds exactly, so that the key in the set matches an
      // entry in the map.
      return "com.tornevia.android.bookbox.usertagsquare.presentation.UserBookTagSquareViewModel";
    }
  }
}
