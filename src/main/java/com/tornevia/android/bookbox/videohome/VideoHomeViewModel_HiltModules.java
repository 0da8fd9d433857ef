/*
 * Registers VideoHomeViewModel with Hilt: BindsModule puts the instance into a ViewModel map keyed
 * by the class name string, and KeyModule adds that same string to a set. Both copies must stay
 * identical when the class is renamed or moved.
 */
package com.tornevia.android.bookbox.videohome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoHomeViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two modules.
   */
  private VideoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @StringKey("com.tornevia.android.bookbox.videohome.VideoHomeViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(VideoHomeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videohome.VideoHomeViewModel";
    }
  }
}
