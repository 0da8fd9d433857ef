/*
 * Registers VideoMarkViewModel with Dagger multibindings: BindsModule enters it into a map of
 * ViewModel under its fully qualified class name, and KeyModule contributes the same name to a set
 * of strings.
 */
package com.tornevia.android.bookbox.videomark;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same literal that KeyModule.provide returns; edit both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videomark.VideoMarkViewModel")
    public abstract ViewModel binds(VideoMarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videomark.VideoMarkViewModel";
    }
  }
}
