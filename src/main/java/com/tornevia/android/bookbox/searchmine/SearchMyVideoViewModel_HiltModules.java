/*
 * Registers SearchMyVideoViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model in a map of ViewModel bindings under its fully qualified class name. KeyModule adds
 * the same name to a set of string keys.
 */
package com.tornevia.android.bookbox.searchmine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMyVideoViewModel_HiltModules {
  private SearchMyVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.searchmine.SearchMyVideoViewModel")
    public abstract ViewModel binds(SearchMyVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.searchmine.SearchMyVideoViewModel";
    }
  }
}
