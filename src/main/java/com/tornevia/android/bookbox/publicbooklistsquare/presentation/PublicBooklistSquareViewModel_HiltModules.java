/*
 * Registers PublicBooklistSquareViewModel with Dagger multibindings. BindsModule adds the
 * ViewModel to a String-keyed map of ViewModel bindings, and KeyModule adds the same fully
 * qualified class name to a set of strings.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublicBooklistSquareViewModel_HiltModules {
  private PublicBooklistSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publicbooklistsquare.presentation.PublicBooklistSquareViewModel")
    public abstract ViewModel binds(PublicBooklistSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly, or the set entry and
      // the map entry name different keys.
      return "com.tornevia.android.bookbox.publicbooklistsquare.presentation.PublicBooklistSquareViewModel";
    }
  }
}
