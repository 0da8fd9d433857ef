/*
 * Registers SearchBooksViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchBooksViewModel_HiltModules {
  private SearchBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same text, so editing only
     * one would leave the set and the map naming different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.search.presentation.searchbooks.SearchBooksViewModel")
    public abstract ViewModel binds(SearchBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.search.presentation.searchbooks.SearchBooksViewModel";
    }
  }
}
