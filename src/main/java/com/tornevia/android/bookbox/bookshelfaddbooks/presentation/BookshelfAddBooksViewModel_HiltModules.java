/*
 * Holds two Dagger modules that register BookshelfAddBooksViewModel by its fully qualified class
 * name. One module puts the view model into a String-keyed map of ViewModel, and the other adds
 * the same name to a set of strings. The outer class has a private constructor, so it only serves
 * as a container.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookshelfAddBooksViewModel_HiltModules {
  private BookshelfAddBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so renaming the class means
     * updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookshelfaddbooks.presentation.BookshelfAddBooksViewModel")
    public abstract ViewModel binds(BookshelfAddBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name as one element of a multibound set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookshelfaddbooks.presentation.BookshelfAddBooksViewModel";
    }
  }
}
