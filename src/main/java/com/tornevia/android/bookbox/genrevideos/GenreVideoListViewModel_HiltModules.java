/*
 * Registers GenreVideoListViewModel with Dagger under its fully qualified class name. KeyModule
 * adds that name to a set of strings, and BindsModule maps the same name to the instance typed as
 * ViewModel. Both strings must stay identical for a lookup by key to reach this binding.
 */
package com.tornevia.android.bookbox.genrevideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreVideoListViewModel_HiltModules {
  private GenreVideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.genrevideos.GenreVideoListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code. The map entry reuses Dagger's existing binding for
     * GenreVideoListViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.genrevideos.GenreVideoListViewModel")
    public abstract ViewModel binds(GenreVideoListViewModel vm);
  }
}
