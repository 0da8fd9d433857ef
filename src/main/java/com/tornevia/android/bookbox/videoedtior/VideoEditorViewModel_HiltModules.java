/*
 * Registers VideoEditorViewModel for Hilt's view-model lookup: BindsModule puts the instance into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.tornevia.android.bookbox.videoedtior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoEditorViewModel_HiltModules {
  private VideoEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns; otherwise the set entry and
     * the map entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoedtior.VideoEditorViewModel")
    public abstract ViewModel binds(VideoEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoedtior.VideoEditorViewModel";
    }
  }
}
