/*
 * Registers VideolistSquareViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * ViewModel into a map under its fully qualified class name, and KeyModule contributes that same
 * name to a string set. Both literals must stay identical, so renaming or moving the class means
 * updating both.
 */
package com.tornevia.android.bookbox.videolistsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistSquareViewModel_HiltModules {
  private VideolistSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolistsquare.VideolistSquareViewModel")
    public abstract ViewModel binds(VideolistSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolistsquare.VideolistSquareViewModel";
    }
  }
}
