/*
 * Registers VideolistSquareViewModel with Dagger multibindings: BindsModule enters it into a map
 * of ViewModel under its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.videolistsqauredialog;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same literal that KeyModule.provide returns; changing only one makes the two differ.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareViewModel")
    public abstract ViewModel binds(VideolistSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareViewModel";
    }
  }
}
