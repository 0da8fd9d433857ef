/*
 * Registers SearchBooksViewModel with Hilt through two Dagger modules that use the same key, the
 * class's fully qualified name. BindsModule binds the view model into a map of ViewModel keyed by
 * that string. KeyModule contributes the same string to a set.
 */
package com.tornevia.android.bookbox.search.searchbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchBooksViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two modules.
   */
  private SearchBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.search.searchbooks.SearchBooksViewModel")
    public abstract ViewModel binds(SearchBooksViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.search.searchbooks.SearchBooksViewModel";
    }
  }
}
