/*
 * Registers ReadingTimeEditorViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * contributes the same name to a set of strings.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ReadingTimeEditorViewModel_HiltModules {
  private ReadingTimeEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditorViewModel")
    public abstract ViewModel binds(ReadingTimeEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Keep this string identical to the StringKey on binds above; a class rename or package move
      // must update both.
      return "com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditorViewModel";
    }
  }
}
