/*
 * Registers SearchVideosViewModel with Hilt through two Dagger modules that use the same key, the
 * class's fully qualified name. BindsModule binds the view model into a map of ViewModel keyed by
 * that string. KeyModule contributes the same string to a set.
 */
package com.tornevia.android.bookbox.search.searchvideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVideosViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two modules.
   */
  private SearchVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.search.searchvideos.SearchVideosViewModel")
    public abstract ViewModel binds(SearchVideosViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.search.searchvideos.SearchVideosViewModel";
    }
  }
}
