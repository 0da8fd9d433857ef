/*
 * Registers EditorViewModel for Hilt's view model lookup. BindsModule adds EditorViewModel to a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same
 * name to a string set.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditorViewModel_HiltModules {
  private EditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel")
    public abstract ViewModel binds(EditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on the binding above.
      return "com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel";
    }
  }
}
