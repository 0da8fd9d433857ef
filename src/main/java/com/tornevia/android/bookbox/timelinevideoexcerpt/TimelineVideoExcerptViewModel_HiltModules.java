/*
 * Holds the two Hilt modules that register TimelineVideoExcerptViewModel. KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule maps that same name to
 * the instance as a ViewModel.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineVideoExcerptViewModel_HiltModules {
  private TimelineVideoExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptViewModel")
    public abstract ViewModel binds(TimelineVideoExcerptViewModel vm);
  }
}
