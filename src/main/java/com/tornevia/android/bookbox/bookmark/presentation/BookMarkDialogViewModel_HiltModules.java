/*
 * Registers BookMarkDialogViewModel with Hilt's view model support. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.tornevia.android.bookbox.bookmark.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookMarkDialogViewModel_HiltModules {
  private BookMarkDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialogViewModel")
    public abstract ViewModel binds(BookMarkDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so that the set entry matches the map key.
      return "com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialogViewModel";
    }
  }
}
