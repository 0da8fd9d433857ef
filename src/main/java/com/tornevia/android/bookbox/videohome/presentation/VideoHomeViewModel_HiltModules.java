/*
 * Registers VideoHomeViewModel with Hilt in two steps. KeyModule contributes the class's fully
 * qualified name to a set of strings. BindsModule puts the view model into a ViewModel map under
 * that same name.
 */
package com.tornevia.android.bookbox.videohome.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoHomeViewModel_HiltModules {
  private VideoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videohome.presentation.VideoHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey repeats the text returned by KeyModule.provide, so the two multibindings line
     * up on one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videohome.presentation.VideoHomeViewModel")
    public abstract ViewModel binds(VideoHomeViewModel vm);
  }
}
