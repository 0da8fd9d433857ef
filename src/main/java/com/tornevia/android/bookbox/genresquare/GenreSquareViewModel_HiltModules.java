/*
 * Registers GenreSquareViewModel with Dagger under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule maps the same name to the instance typed as
 * ViewModel. The two strings must stay identical for a lookup by key to reach the binding.
 */
package com.tornevia.android.bookbox.genresquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreSquareViewModel_HiltModules {
  private GenreSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.genresquare.GenreSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code. The map entry reuses whatever binding Dagger already has
     * for GenreSquareViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.genresquare.GenreSquareViewModel")
    public abstract ViewModel binds(GenreSquareViewModel vm);
  }
}
