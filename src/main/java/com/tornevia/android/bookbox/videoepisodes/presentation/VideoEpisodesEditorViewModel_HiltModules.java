/*
 * Registers VideoEpisodesEditorViewModel with Hilt's view model multibindings. BindsModule puts
 * the view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds the same name to a set of strings. Both strings are identical, so the set entry matches the
 * map key.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoEpisodesEditorViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class serves only as a container for the two
   * nested modules.
   */
  private VideoEpisodesEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoepisodes.presentation.VideoEpisodesEditorViewModel")
    public abstract ViewModel binds(VideoEpisodesEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoepisodes.presentation.VideoEpisodesEditorViewModel";
    }
  }
}
