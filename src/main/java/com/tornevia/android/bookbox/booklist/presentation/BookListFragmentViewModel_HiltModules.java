/*
 * Registers BookListFragmentViewModel in two Dagger multibindings. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule enters the view model into a ViewModel
 * map under that same name.
 */
package com.tornevia.android.bookbox.booklist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookListFragmentViewModel_HiltModules {
  private BookListFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule so the set entry and the map
      // key name the same view model.
      return "com.tornevia.android.bookbox.booklist.presentation.BookListFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklist.presentation.BookListFragmentViewModel")
    public abstract ViewModel binds(BookListFragmentViewModel vm);
  }
}
