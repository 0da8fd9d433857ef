/*
 * Registers VideoMilestoneViewModel with Hilt's ViewModel support. KeyModule adds the view model's
 * fully qualified class name to a string set, and BindsModule binds the view model into a
 * ViewModel map keyed by the same string. A set entry can only be matched to its map entry if both
 * strings are identical.
 */
package com.tornevia.android.bookbox.milestone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoMilestoneViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the nested modules only.
   */
  private VideoMilestoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestone.VideoMilestoneViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestone.VideoMilestoneViewModel")
    public abstract ViewModel binds(VideoMilestoneViewModel vm);
  }
}
