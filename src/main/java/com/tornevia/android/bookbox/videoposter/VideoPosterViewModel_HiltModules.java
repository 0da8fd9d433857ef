/*
 * Registers VideoPosterViewModel with Hilt's view model support. KeyModule adds the class's full
 * name to a multibound set of strings, and BindsModule maps that same name to the view model in a
 * multibound ViewModel map.
 */
package com.tornevia.android.bookbox.videoposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPosterViewModel_HiltModules {
  private VideoPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey in BindsModule character for character, so that the set
      // entry and the map key name the same view model.
      return "com.tornevia.android.bookbox.videoposter.VideoPosterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoposter.VideoPosterViewModel")
    public abstract ViewModel binds(VideoPosterViewModel vm);
  }
}
