/*
 * Registers PublicVideolistSquareViewModel with Dagger multibindings. BindsModule places it in a
 * String-keyed map of ViewModel bindings, and KeyModule contributes the same fully qualified class
 * name to a set of strings.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublicVideolistSquareViewModel_HiltModules {
  private PublicVideolistSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publicvideolistsquare.presentation.PublicVideolistSquareViewModel")
    public abstract ViewModel binds(PublicVideolistSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on BindsModule.binds, so that the set entry and the
      // map entry name the same key.
      return "com.tornevia.android.bookbox.publicvideolistsquare.presentation.PublicVideolistSquareViewModel";
    }
  }
}
