/*
 * Registers VideoExcerptListViewModel with Hilt by binding it into a string-keyed map of ViewModel
 * instances and adding the same key to a set of strings. The @StringKey value and the string
 * returned by KeyModule.provide() are the same fully qualified class name, and they must stay in
 * step for the lookup to line up.
 */
package com.tornevia.android.bookbox.videoexcerptlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoExcerptListViewModel_HiltModules {
  private VideoExcerptListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListViewModel")
    public abstract ViewModel binds(VideoExcerptListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListViewModel";
    }
  }
}
