/*
 * Registers VideolistViewModel with Hilt through two modules that share the same fully qualified
 * class name. BindsModule places the view model in a map under that string as a plain ViewModel,
 * and KeyModule adds the same string to a set of keys, so the two entries correspond by that text.
 */
package com.tornevia.android.bookbox.videolist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistViewModel_HiltModules {
  private VideolistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolist.VideolistViewModel")
    public abstract ViewModel binds(VideolistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolist.VideolistViewModel";
    }
  }
}
