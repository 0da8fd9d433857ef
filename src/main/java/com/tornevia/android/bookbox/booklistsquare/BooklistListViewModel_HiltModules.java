/*
 * Registers BooklistListViewModel for Hilt. BindsModule maps the view model into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that identical name to a set of keys.
 */
package com.tornevia.android.bookbox.booklistsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistListViewModel_HiltModules {
  private BooklistListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklistsquare.BooklistListViewModel")
    public abstract ViewModel binds(BooklistListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.booklistsquare.BooklistListViewModel";
    }
  }
}
