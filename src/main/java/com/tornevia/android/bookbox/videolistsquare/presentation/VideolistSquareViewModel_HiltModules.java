/*
 * Holds two Dagger modules that register VideolistSquareViewModel under its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule maps the same string to the view
 * model as a ViewModel.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistSquareViewModel_HiltModules {
  private VideolistSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolistsquare.presentation.VideolistSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly, or the set entry and the map entry refer
     * to different names.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolistsquare.presentation.VideolistSquareViewModel")
    public abstract ViewModel binds(VideolistSquareViewModel vm);
  }
}
