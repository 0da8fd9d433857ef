/*
 * Registers AuthorEditorViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set.
 */
package com.tornevia.android.bookbox.authoreditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorEditorViewModel_HiltModules {
  private AuthorEditorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.authoreditor.AuthorEditorViewModel")
    public abstract ViewModel binds(AuthorEditorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds, or the set entry and the map key stop matching.
      return "com.tornevia.android.bookbox.authoreditor.AuthorEditorViewModel";
    }
  }
}
