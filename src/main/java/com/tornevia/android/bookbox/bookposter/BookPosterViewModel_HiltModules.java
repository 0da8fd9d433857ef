/*
 * Registers BookPosterViewModel with Hilt's view model lookup: BindsModule binds it into a map
 * keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.tornevia.android.bookbox.bookposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookPosterViewModel_HiltModules {
  private BookPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookposter.BookPosterViewModel")
    public abstract ViewModel binds(BookPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule; both must change together if the class is
      // renamed or moved.
      return "com.tornevia.android.bookbox.bookposter.BookPosterViewModel";
    }
  }
}
