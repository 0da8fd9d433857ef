/*
 * Registers BooklistViewModel for Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class name to a set of keys, and BindsModule maps the same name to the view model
 * instance.
 */
package com.tornevia.android.bookbox.booklist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistViewModel_HiltModules {
  private BooklistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey below exactly, or the key and its binding won't pair
      // up.
      return "com.tornevia.android.bookbox.booklist.BooklistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklist.BooklistViewModel")
    public abstract ViewModel binds(BooklistViewModel vm);
  }
}
