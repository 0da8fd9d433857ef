/*
 * Declares two Dagger modules that register EpisodeEditorViewModel under its fully qualified class
 * name: BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of Strings.
 */
package com.tornevia.android.bookbox.episodeeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpisodeEditorViewModel_HiltModules {
  private EpisodeEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.episodeeditor.EpisodeEditorViewModel")
    public abstract ViewModel binds(EpisodeEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on binds so the set entry names the map key.
      return "com.tornevia.android.bookbox.episodeeditor.EpisodeEditorViewModel";
    }
  }
}
