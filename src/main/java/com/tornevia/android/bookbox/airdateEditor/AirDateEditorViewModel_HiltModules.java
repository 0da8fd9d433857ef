/*
 * Registers AirDateEditorViewModel for Hilt's view model lookup. KeyModule adds the class's
 * qualified name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under that same name.
 */
package com.tornevia.android.bookbox.airdateEditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to help bind into map multibindings.
 */
public final class AirDateEditorViewModel_HiltModules {
  private AirDateEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is paired by value with the @StringKey below, so the two must stay identical.
      return "com.tornevia.android.bookbox.airdateEditor.AirDateEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.airdateEditor.AirDateEditorViewModel")
    public abstract ViewModel binds(AirDateEditorViewModel viewmodel);
  }
}
