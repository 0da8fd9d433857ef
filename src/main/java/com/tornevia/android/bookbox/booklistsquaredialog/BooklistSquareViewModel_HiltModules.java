/*
 * Registers BooklistSquareViewModel with Hilt's view model support: BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * name to a set of strings.
 */
package com.tornevia.android.bookbox.booklistsquaredialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistSquareViewModel_HiltModules {
  private BooklistSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareViewModel")
    public abstract ViewModel binds(BooklistSquareViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds, so the set entry and the map key line up.
      return "com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareViewModel";
    }
  }
}
