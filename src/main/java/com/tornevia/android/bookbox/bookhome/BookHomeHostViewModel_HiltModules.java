/*
 * Registers BookHomeHostViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.tornevia.android.bookbox.bookhome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookHomeHostViewModel_HiltModules {
  private BookHomeHostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns; if the two drift apart, the set entry
     * and the map entry no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel")
    public abstract ViewModel binds(BookHomeHostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel";
    }
  }
}
