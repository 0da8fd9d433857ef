/*
 * Registers UserVideoTagSquareViewModel with Hilt through two Dagger modules. One adds the class's
 * fully qualified name to a set of strings. The other binds the view model into a map under that
 * same string.
 */
package com.tornevia.android.bookbox.videotagsquare;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds, so both multibindings name the view model by
      // one key.
      return "com.tornevia.android.bookbox.videotagsquare.UserVideoTagSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel map entry without writing a factory
     * method.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videotagsquare.UserVideoTagSquareViewModel")
    public abstract ViewModel binds(UserVideoTagSquareViewModel vm);
  }
}
