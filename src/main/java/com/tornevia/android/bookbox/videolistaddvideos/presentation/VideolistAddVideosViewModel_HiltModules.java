/*
 * Registers VideolistAddVideosViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds the same name
 * to a string set. The two literals must stay identical so the set key matches the map entry.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistAddVideosViewModel_HiltModules {
  private VideolistAddVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolistaddvideos.presentation.VideolistAddVideosViewModel")
    public abstract ViewModel binds(VideolistAddVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolistaddvideos.presentation.VideolistAddVideosViewModel";
    }
  }
}
