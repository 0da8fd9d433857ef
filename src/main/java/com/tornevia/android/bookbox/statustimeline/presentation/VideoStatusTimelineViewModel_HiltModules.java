/*
 * Registers VideoStatusTimelineViewModel by its fully qualified class name. BindsModule binds the
 * view model into a string-keyed map of ViewModel, and KeyModule adds the identical string to a
 * key set. Changing one literal without the other leaves the key and the map entry out of step.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoStatusTimelineViewModel_HiltModules {
  private VideoStatusTimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.statustimeline.presentation.VideoStatusTimelineViewModel")
    public abstract ViewModel binds(VideoStatusTimelineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.statustimeline.presentation.VideoStatusTimelineViewModel";
    }
  }
}
