/*
 * Registers WatchingTimeEditorViewModel with Hilt in two ways. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel. KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditorViewModel")
    public abstract ViewModel binds(WatchingTimeEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is a constant, so the not-null check in the matching provide factory cannot fail.
      return "com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditorViewModel";
    }
  }
}
