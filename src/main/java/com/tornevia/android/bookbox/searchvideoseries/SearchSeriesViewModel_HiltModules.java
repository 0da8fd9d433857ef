/*
 * Registers SearchSeriesViewModel with Hilt in two parts: BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of keys.
 */
package com.tornevia.android.bookbox.searchvideoseries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSeriesViewModel_HiltModules {
  private SearchSeriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide, so renaming or moving
     * the class means changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.searchvideoseries.SearchSeriesViewModel")
    public abstract ViewModel binds(SearchSeriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.searchvideoseries.SearchSeriesViewModel";
    }
  }
}
