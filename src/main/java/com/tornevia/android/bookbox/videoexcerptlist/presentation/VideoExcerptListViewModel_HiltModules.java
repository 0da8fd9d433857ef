/*
 * Hilt modules for VideoExcerptListViewModel. BindsModule maps the ViewModel under its fully
 * qualified class name, and KeyModule contributes that name to a set of strings.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerptlist.presentation.VideoExcerptListViewModel")
    public abstract ViewModel binds(VideoExcerptListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the BindsModule map key; edit both together.
      return "com.tornevia.android.bookbox.videoexcerptlist.presentation.VideoExcerptListViewModel";
    }
  }
}
