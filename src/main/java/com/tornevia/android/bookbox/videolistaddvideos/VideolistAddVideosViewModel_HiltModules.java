/*
 * Registers VideolistAddVideosViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a Map<String, ViewModel> under its fully qualified class name. KeyModule adds that
 * same name to a Set<String>. Both strings must stay identical and change together if the class
 * moves or is renamed.
 */
package com.tornevia.android.bookbox.videolistaddvideos;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosViewModel")
    public abstract ViewModel binds(VideolistAddVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosViewModel";
    }
  }
}
