/*
 * Registers BookBookshelvesViewModel with Hilt's view-model lookup through two Dagger modules:
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookBookshelvesViewModel_HiltModules {
  private BookBookshelvesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookbookshelves.presentation.BookBookshelvesViewModel")
    public abstract ViewModel binds(BookBookshelvesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds so the set entry and the map key match.
      return "com.tornevia.android.bookbox.bookbookshelves.presentation.BookBookshelvesViewModel";
    }
  }
}
