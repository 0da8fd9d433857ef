/*
 * Registers VideoMonthlySummarizeViewModel with Hilt's ViewModel support. KeyModule contributes
 * the view model's fully qualified class name to a string set. BindsModule binds the view model
 * into a ViewModel map keyed by the same string. Since a set entry only matches a map entry when
 * the two strings agree exactly, any change must be made in both places.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoMonthlySummarizeViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the nested modules only.
   */
  private VideoMonthlySummarizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.monthlysummarize.VideoMonthlySummarizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.monthlysummarize.VideoMonthlySummarizeViewModel")
    public abstract ViewModel binds(VideoMonthlySummarizeViewModel vm);
  }
}
