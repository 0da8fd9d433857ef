/*
 * Registers ReadingTimeEditorViewModel with Hilt's view model lookup. KeyModule contributes the
 * class's fully qualified name to a set of strings, and BindsModule maps the same string to the
 * view model as a ViewModel, so both keys must match exactly.
 */
package com.tornevia.android.bookbox.readingtimeeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadingTimeEditorViewModel_HiltModules {
  private ReadingTimeEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorViewModel")
    public abstract ViewModel binds(ReadingTimeEditorViewModel vm);
  }
}
