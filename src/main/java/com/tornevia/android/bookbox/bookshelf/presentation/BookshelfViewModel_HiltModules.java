/*
 * Registers BookshelfViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the view model into a map of ViewModel keyed by that string. KeyModule adds the same string to a
 * set of strings.
 */
package com.tornevia.android.bookbox.bookshelf.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookshelfViewModel_HiltModules {
  private BookshelfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookshelf.presentation.BookshelfViewModel")
    public abstract ViewModel binds(BookshelfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookshelf.presentation.BookshelfViewModel";
    }
  }
}
