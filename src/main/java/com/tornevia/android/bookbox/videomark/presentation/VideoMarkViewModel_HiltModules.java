/*
 * Holds two Dagger modules that register VideoMarkViewModel by its fully qualified class name.
 * KeyModule adds the name to a string set, and BindsModule maps that same string to the view model
 * as a ViewModel.
 */
package com.tornevia.android.bookbox.videomark.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoMarkViewModel_HiltModules {
  private VideoMarkViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videomark.presentation.VideoMarkViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the string KeyModule provides, or the two registrations no longer
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videomark.presentation.VideoMarkViewModel")
    public abstract ViewModel binds(VideoMarkViewModel vm);
  }
}
