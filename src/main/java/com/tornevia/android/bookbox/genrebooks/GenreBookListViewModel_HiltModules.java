/*
 * Registers GenreBookListViewModel for Hilt's ViewModel lookup. BindsModule puts it into a
 * ViewModel map, and KeyModule adds a string to a set. Both use the same fully qualified class
 * name as the key.
 */
package com.tornevia.android.bookbox.genrebooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreBookListViewModel_HiltModules {
  private GenreBookListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body because Dagger supplies the GenreBookListViewModel binding itself as
     * the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.genrebooks.GenreBookListViewModel")
    public abstract ViewModel binds(GenreBookListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.genrebooks.GenreBookListViewModel";
    }
  }
}
