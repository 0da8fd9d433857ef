/*
 * Registers UserBookTagSquareViewModel under its fully qualified class name in two ways.
 * BindsModule puts the view model into a map of ViewModel keyed by that name, and KeyModule adds
 * the same name to a set of strings.
 */
package com.tornevia.android.bookbox.booktagsquare;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booktagsquare.UserBookTagSquareViewModel")
    public abstract ViewModel binds(UserBookTagSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule.binds, so that the set entry and
      // the map key name the same view model.
      return "com.tornevia.android.bookbox.booktagsquare.UserBookTagSquareViewModel";
    }
  }
}
