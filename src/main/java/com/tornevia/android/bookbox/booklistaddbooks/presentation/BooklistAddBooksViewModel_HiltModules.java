/*
 * Registers BooklistAddBooksViewModel for Hilt in two parts. BindsModule places the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of keys.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistAddBooksViewModel_HiltModules {
  private BooklistAddBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklistaddbooks.presentation.BooklistAddBooksViewModel")
    public abstract ViewModel binds(BooklistAddBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.booklistaddbooks.presentation.BooklistAddBooksViewModel";
    }
  }
}
