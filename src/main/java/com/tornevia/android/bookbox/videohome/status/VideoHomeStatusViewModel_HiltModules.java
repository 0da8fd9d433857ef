/*
 * Registers VideoHomeStatusViewModel with Hilt: BindsModule puts the instance into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same string to a set. Both
 * copies must match when the class is renamed or moved.
 */
package com.tornevia.android.bookbox.videohome.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoHomeStatusViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two modules.
   */
  private VideoHomeStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @StringKey("com.tornevia.android.bookbox.videohome.status.VideoHomeStatusViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(VideoHomeStatusViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videohome.status.VideoHomeStatusViewModel";
    }
  }
}
