/*
 * Registers VideoExcerptEditorViewModel with Hilt in two places. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. The two strings must stay identical so the key in the set matches
 * the map entry.
 */
package com.tornevia.android.bookbox.videoexcerpteditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoExcerptEditorViewModel_HiltModules {
  private VideoExcerptEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel")
    public abstract ViewModel binds(VideoExcerptEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel";
    }
  }
}
