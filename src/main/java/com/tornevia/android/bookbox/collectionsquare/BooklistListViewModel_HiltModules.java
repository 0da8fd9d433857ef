/*
 * Registers BooklistListViewModel with Hilt through two Dagger modules: one binds it into a
 * ViewModel map keyed by its class name, the other adds that same name to a key set.
 */
package com.tornevia.android.bookbox.collectionsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistListViewModel_HiltModules {
  private BooklistListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.collectionsquare.BooklistListViewModel")
    public abstract ViewModel binds(BooklistListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey above, so this set entry names exactly the map entry
      // bound there.
      return "com.tornevia.android.bookbox.collectionsquare.BooklistListViewModel";
    }
  }
}
