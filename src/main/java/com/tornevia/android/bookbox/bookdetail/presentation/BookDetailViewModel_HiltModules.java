/*
 * Hooks BookDetailViewModel into Hilt's view-model lookup with two Dagger modules: BindsModule
 * enters it into a ViewModel map under its fully qualified class name, and KeyModule contributes
 * that same name to a string set.
 */
package com.tornevia.android.bookbox.bookdetail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookDetailViewModel_HiltModules {
  private BookDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookdetail.presentation.BookDetailViewModel")
    public abstract ViewModel binds(BookDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds so the set entry and the map key match.
      return "com.tornevia.android.bookbox.bookdetail.presentation.BookDetailViewModel";
    }
  }
}
