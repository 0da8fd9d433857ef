/*
 * Registers BookHomeStatusViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.tornevia.android.bookbox.bookhome.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookHomeStatusViewModel_HiltModules {
  private BookHomeStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns; if either is renamed alone, the set
     * entry and the map entry stop naming the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookhome.status.BookHomeStatusViewModel")
    public abstract ViewModel binds(BookHomeStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookhome.status.BookHomeStatusViewModel";
    }
  }
}
