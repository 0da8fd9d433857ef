/*
 * Registers VideoExcerptSquareViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.videoexcerptsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoExcerptSquareViewModel_HiltModules {
  private VideoExcerptSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareViewModel")
    public abstract ViewModel binds(VideoExcerptSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareViewModel";
    }
  }
}
