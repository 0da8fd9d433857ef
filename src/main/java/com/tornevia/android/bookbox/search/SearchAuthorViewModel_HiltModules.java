/*
 * Registers SearchAuthorViewModel with Hilt: BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchAuthorViewModel_HiltModules {
  private SearchAuthorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.search.SearchAuthorViewModel")
    public abstract ViewModel binds(SearchAuthorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, so the set entry names exactly the map key.
      return "com.tornevia.android.bookbox.search.SearchAuthorViewModel";
    }
  }
}
