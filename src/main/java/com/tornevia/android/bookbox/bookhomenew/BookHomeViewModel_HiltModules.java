/*
 * Declares two Dagger modules for BookHomeViewModel. BindsModule adds the view model to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.bookhomenew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookHomeViewModel_HiltModules {
  private BookHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the map entry and set
     * entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookhomenew.BookHomeViewModel")
    public abstract ViewModel binds(BookHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookhomenew.BookHomeViewModel";
    }
  }
}
