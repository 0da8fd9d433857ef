/*
 * Registers BooklistSwitcherViewModel for Hilt lookup. BindsModule places it in a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistSwitcherViewModel_HiltModules {
  private BooklistSwitcherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherViewModel")
    public abstract ViewModel binds(BooklistSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule character for character, so that the set entry and
      // the map key name the same view model.
      return "com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherViewModel";
    }
  }
}
