/*
 * Registers BooklistEditorViewModel for Hilt's view model lookup: KeyModule adds the class name to
 * a set of strings, and BindsModule places the view model into a map of ViewModel under that same
 * name.
 */
package com.tornevia.android.bookbox.booklisteditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooklistEditorViewModel_HiltModules {
  private BooklistEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds below, so the set entry and the map entry share
      // one key.
      return "com.tornevia.android.bookbox.booklisteditor.BooklistEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booklisteditor.BooklistEditorViewModel")
    public abstract ViewModel binds(BooklistEditorViewModel vm);
  }
}
