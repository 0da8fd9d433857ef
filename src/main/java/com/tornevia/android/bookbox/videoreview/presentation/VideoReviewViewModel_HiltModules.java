/*
 * Holds two Dagger modules that register VideoReviewViewModel by its fully qualified class name.
 * KeyModule adds the name to a string set, and BindsModule maps that same string to the view model
 * as a ViewModel.
 */
package com.tornevia.android.bookbox.videoreview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoReviewViewModel_HiltModules {
  private VideoReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoreview.presentation.VideoReviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one KeyModule provides so both registrations name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoreview.presentation.VideoReviewViewModel")
    public abstract ViewModel binds(VideoReviewViewModel vm);
  }
}
