/*
 * Registers VideolistViewModel with Hilt in two halves. BindsModule puts the view model into a map
 * keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.tornevia.android.bookbox.videolist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistViewModel_HiltModules {
  private VideolistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolist.presentation.VideolistViewModel")
    public abstract ViewModel binds(VideolistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must equal the StringKey string in BindsModule exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolist.presentation.VideolistViewModel";
    }
  }
}
