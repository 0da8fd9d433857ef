/*
 * Adds VideoSquareViewModel to two Dagger multibindings. KeyModule puts its fully qualified class
 * name into a set of strings, and BindsModule puts the view model into a map under that same
 * string, so the two literals must stay identical.
 */
package com.tornevia.android.bookbox.videosquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoSquareViewModel_HiltModules {
  private VideoSquareViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videosquare.VideoSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videosquare.VideoSquareViewModel")
    public abstract ViewModel binds(VideoSquareViewModel vm);
  }
}
