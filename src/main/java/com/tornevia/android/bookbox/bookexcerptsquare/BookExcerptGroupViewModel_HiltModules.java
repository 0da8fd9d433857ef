/*
 * Registers BookExcerptGroupViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a string set. The two strings must match exactly, or the key set and the map entry would
 * name different entries.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookExcerptGroupViewModel_HiltModules {
  private BookExcerptGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupViewModel")
    @IntoMap
    public abstract ViewModel binds(BookExcerptGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupViewModel";
    }
  }
}
