/*
 * Holds two Dagger modules that register BookshelfListViewModel under its fully qualified class
 * name. BindsModule adds it to a String-keyed ViewModel map, and KeyModule adds the same name to a
 * string set. The private constructor keeps the outer class from being instantiated.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookshelfListViewModel_HiltModules {
  private BookshelfListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide are the same text, so both must change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookshelflist.presentation.BookshelfListViewModel")
    public abstract ViewModel binds(BookshelfListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as one entry in a multibound set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookshelflist.presentation.BookshelfListViewModel";
    }
  }
}
