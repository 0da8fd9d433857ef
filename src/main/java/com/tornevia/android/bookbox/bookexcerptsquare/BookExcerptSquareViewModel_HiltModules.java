/*
 * Registers BookExcerptSquareViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * the identical name to a string set. Renaming or moving the class means both strings have to
 * change together.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookExcerptSquareViewModel_HiltModules {
  private BookExcerptSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareViewModel")
    @IntoMap
    public abstract ViewModel binds(BookExcerptSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareViewModel";
    }
  }
}
