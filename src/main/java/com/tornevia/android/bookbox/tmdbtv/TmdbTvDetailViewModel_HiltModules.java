/*
 * Registers TmdbTvDetailViewModel with Dagger multibindings. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel under that same name, so the two literals have to be kept in step.
 */
package com.tornevia.android.bookbox.tmdbtv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TmdbTvDetailViewModel_HiltModules {
  private TmdbTvDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.tmdbtv.TmdbTvDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel without a provider method, keyed by the same
     * string that KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.tmdbtv.TmdbTvDetailViewModel")
    public abstract ViewModel binds(TmdbTvDetailViewModel vm);
  }
}
