/*
 * Registers SeriesDetailViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model into a ViewModel map, and KeyModule adds its name to a set of strings.
 */
package com.tornevia.android.bookbox.seriesdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesDetailViewModel_HiltModules {
  private SeriesDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.seriesdetail.SeriesDetailViewModel")
    public abstract ViewModel binds(SeriesDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.seriesdetail.SeriesDetailViewModel";
    }
  }
}
