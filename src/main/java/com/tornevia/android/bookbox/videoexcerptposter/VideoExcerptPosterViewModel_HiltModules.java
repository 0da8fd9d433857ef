/*
 * Registers VideoExcerptPosterViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.videoexcerptposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoExcerptPosterViewModel_HiltModules {
  private VideoExcerptPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterViewModel")
    public abstract ViewModel binds(VideoExcerptPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterViewModel";
    }
  }
}
