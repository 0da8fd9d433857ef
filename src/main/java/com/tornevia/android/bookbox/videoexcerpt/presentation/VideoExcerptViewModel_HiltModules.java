/*
 * Registers VideoExcerptViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a multibound map of ViewModel keyed by its fully qualified class name. KeyModule adds
 * the same name to a multibound set of strings. The map key and the set entry must be the same
 * string, or the entry will not match.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoExcerptViewModel_HiltModules {
  private VideoExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must equal the string KeyModule.provide returns, so renaming or moving
     * the view model class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerpt.presentation.VideoExcerptViewModel")
    public abstract ViewModel binds(VideoExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's class name to a set of strings gathered across all view models
     * that have these modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerpt.presentation.VideoExcerptViewModel";
    }
  }
}
