/*
 * Registers BookSquareViewModel for string-keyed view model lookup in two parts: BindsModule adds
 * the instance to a ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package com.tornevia.android.bookbox.booksquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookSquareViewModel_HiltModules {
  private BookSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same literal as KeyModule.provide, so the map entry and the set entry name one
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booksquare.BookSquareViewModel")
    public abstract ViewModel binds(BookSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.booksquare.BookSquareViewModel";
    }
  }
}
