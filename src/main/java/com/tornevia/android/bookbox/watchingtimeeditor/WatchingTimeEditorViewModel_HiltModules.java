/*
 * Holds two Dagger modules for WatchingTimeEditorViewModel. KeyModule contributes the class-name
 * string to a multibound set of strings. BindsModule places the view model into a map of ViewModel
 * bindings keyed by that string.
 */
package com.tornevia.android.bookbox.watchingtimeeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchingTimeEditorViewModel_HiltModules {
  private WatchingTimeEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds below exactly, because both identify the
      // same view model.
      return "com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorViewModel")
    public abstract ViewModel binds(WatchingTimeEditorViewModel vm);
  }
}
